/*
 * Binds the four chat commands to executors, each given this plugin instance, then loads
 * storage.yml into memory. Executors can then read and change the pairs through getStorageConfig
 * and write them out with saveStorageConfig. Between a reload and a save, the pairs exist only in
 * memory.
 */
package me.zenlador.autoresponse;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import me.zenlador.autoresponse.commands.addtrigger;
import me.zenlador.autoresponse.commands.ar;
import me.zenlador.autoresponse.commands.deltrigger;
import me.zenlador.autoresponse.commands.triggers;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class. It registers the commands and keeps the trigger/response pairs in
 * storage.yml in the data folder, under triggers, responses, triggersexact and responsesexact.
 */
public class AutoResponse extends JavaPlugin {
    /**
     * Null until the last step of onEnable runs. Each reload swaps in a new object, so a reference
     * kept from before a reload no longer reflects the file.
     */
    private FileConfiguration storageConfig;

    public void onEnable() {
    	getCommand("ar").setExecutor(new ar(this));
    	getCommand("addtrigger").setExecutor(new addtrigger(this));
    	getCommand("deltrigger").setExecutor(new deltrigger(this));
    	getCommand("triggers").setExecutor(new triggers(this));
    	reloadStorageConfig();
    }

    public FileConfiguration getStorageConfig() {
    	return storageConfig;
    }

    public void reloadStorageConfig() {
    	storageConfig = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "storage.yml"));
    }

    public void saveStorageConfig() {
    	try {
    		// Writes the whole in-memory configuration over storage.yml, so hand edits made to the
    		// file since the last reload are lost.
    		storageConfig.save(new File(getDataFolder(), "storage.yml"));
    	} catch (IOException e) {
    		// Wrapped unchecked so executors can call this without declaring IOException, and the
    		// failure still reaches whoever dispatched the command.
    		throw new UncheckedIOException(e);
    	}
    }

    public void displayHelp(CommandSender sender) {
    	sender.sendMessage(ChatColor.GOLD + "[ " + ChatColor.WHITE + "AutoResponse" + ChatColor.GOLD + " ]");
    	sender.sendMessage(ChatColor.BLUE + " /ar help" + ChatColor.WHITE + " - How triggers and responses work");
    	sender.sendMessage(ChatColor.BLUE + " /ar actions" + ChatColor.WHITE + " - The actions a response can use");
    	sender.sendMessage(ChatColor.BLUE + " /ar reload" + ChatColor.WHITE + " - Reload the config and trigger storage");
    	sender.sendMessage(ChatColor.BLUE + " /addtrigger [-e]" + " <trigger> > <response>" + ChatColor.WHITE + " - Add a trigger");
    	sender.sendMessage(ChatColor.BLUE + " /triggers [-e]" + ChatColor.WHITE + " - List the triggers");
    	sender.sendMessage(ChatColor.BLUE + " /deltrigger [-e] <#>" + ChatColor.WHITE + " - Delete a trigger");
    }
}
