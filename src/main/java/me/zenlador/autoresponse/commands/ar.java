/*
 * Handles /ar, the plugin's help and admin command, by matching a single subcommand
 * case-insensitively. The reload subcommand calls the reload methods for both the main config and
 * the trigger storage, help prints how triggers and responses work, and actions lists the
 * placeholders a response can contain. With no arguments it defers to the plugin's displayHelp.
 * Every path returns true, so unknown or extra arguments produce no output at all.
 */
package me.zenlador.autoresponse.commands;

import me.zenlador.autoresponse.AutoResponse;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ar implements CommandExecutor {
    /**
     * Kept to reach displayHelp and the two reload methods.
     */
    public AutoResponse plugin;

    public ar(AutoResponse plugin) {
        this.plugin = plugin;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        
		// The empty case is checked first, so the later args[0] lookups never run on an empty
		// array.
		if (args.length == 0) {
            plugin.displayHelp(sender);
            return true;
		}
		// Only a lone reload is accepted; "reload now" has two arguments and reaches the silent
		// return at the end.
		if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
            plugin.reloadConfig();
            plugin.reloadStorageConfig();
			sender.sendMessage(ChatColor.GREEN + "Config and DataStorage Reloaded");
			return true;
		}
		// The help text is fixed; it describes the two matching modes that addtrigger's -e flag
		// chooses between, and the separator format that addtrigger parses.
		if (args.length == 1 && args[0].equalsIgnoreCase("help")) {
			sender.sendMessage(ChatColor.GOLD + "[ " + ChatColor.WHITE + "AutoReponse Help" + ChatColor.GOLD + " ]");
			sender.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "- Default Triggers" + ChatColor.RESET + ChatColor.YELLOW  + " scan for messages which contain all the words of a pre-defiend phrase.");
			sender.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "- Exact Triggers" + ChatColor.RESET + ChatColor.YELLOW + "(-e) scan for exact phrases only.");	
			sender.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "/addtrigger this is my trigger > and this is my response");
			sender.sendMessage(" ");
			sender.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "Responses" + ChatColor.RESET + ChatColor.YELLOW  +" can contain actions, such as " + ChatColor.WHITE + "%kick%" + ChatColor.YELLOW+" or "+ ChatColor.WHITE + "%blind%");
			sender.sendMessage(ChatColor.YELLOW + "You can also use numerous actions in one response, and send an AutoResponse message as well. ");
			sender.sendMessage(ChatColor.YELLOW + "However, when setting both a message and actions in a reponse make sure the actions come last.");
			sender.sendMessage(ChatColor.YELLOW + "The %kick% or %ban% actions cannot yet be used with other actions.");
			sender.sendMessage(ChatColor.YELLOW + "For a list of variables and actions you can use in your reponses: "+ ChatColor.GOLD + "" + ChatColor.BOLD + "/ar actions");
			return true;
		}
		// The placeholders are listed as plain text for the reader; nothing here checks or runs
		// them.
		if (args.length == 1 && args[0].equalsIgnoreCase("actions")) {
			sender.sendMessage(ChatColor.GOLD + "[ " + ChatColor.WHITE + "Reponse Actions" + ChatColor.GOLD + " ]");
			sender.sendMessage(ChatColor.BLUE + " %servercmd%" + ChatColor.WHITE + " - Execute a command as console ");
			sender.sendMessage(ChatColor.BLUE + " %playercmd%" + ChatColor.WHITE + " - Execute a command as player ");
			sender.sendMessage(ChatColor.BLUE + " %kick%" + " [kick msg]" + ChatColor.WHITE + " - Kick the player [Works alone]");
			sender.sendMessage(ChatColor.BLUE + " %ban%" + " [ban msg]" + ChatColor.WHITE + " - Ban the player [Works alone]");
			sender.sendMessage(ChatColor.BLUE + " %slay%" + ChatColor.WHITE + " - Kill the player");
			sender.sendMessage(ChatColor.BLUE + " %shock%" + ChatColor.WHITE + " - Shock the player");
			sender.sendMessage(ChatColor.BLUE + " %ignite%" + ChatColor.WHITE + " - Ignite the player");
			sender.sendMessage(ChatColor.BLUE + " %mobattack%" + ChatColor.WHITE + " - Assasinate the player");
			sender.sendMessage(ChatColor.BLUE + " %blind%" + " #s" + ChatColor.WHITE + " - Blind the player for time specified [m/s]");
			sender.sendMessage(ChatColor.BLUE + " %confuse%" + " #s" + ChatColor.WHITE + " - Confuse the player for time specified [m/s]");
			sender.sendMessage(ChatColor.BLUE + " %poison%" + " #s" + ChatColor.WHITE + " - Poison the player for time specified [m/s]");
			sender.sendMessage(ChatColor.BLUE + " %message%" + " <message>" + ChatColor.WHITE + " - Send the user a private message");
			sender.sendMessage(ChatColor.BLUE + " %broadcast%" + " <message>" + ChatColor.WHITE + " - Broadcast a message to the server");
			sender.sendMessage(ChatColor.BLUE + " %player%" + ChatColor.WHITE + " - Will always be replaced with the player's name");
			return true;
		}
        // Any other input, such as an unknown word or several arguments, ends here; returning true
        // keeps Bukkit from printing the command's usage string.
        return true;
    }
}
