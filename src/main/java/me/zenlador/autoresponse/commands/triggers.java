/*
 * Handles /triggers by printing the stored trigger-response pairs, the default lists with no
 * arguments or the exact lists with -e, each line prefixed by its zero-based index. These are the
 * numbers deltrigger expects. Any other arguments print nothing.
 */
package me.zenlador.autoresponse.commands;

import java.util.List;

import me.zenlador.autoresponse.AutoResponse;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class triggers implements CommandExecutor {
    public AutoResponse plugin;
 
    public triggers(AutoResponse plugin) {
        this.plugin = plugin;
    }
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	if (args.length == 0) {
        	List<String> triggers = plugin.getStorageConfig().getStringList("triggers");
        	List<String> responses = plugin.getStorageConfig().getStringList("responses");
        	sender.sendMessage(ChatColor.GOLD + "[" + ChatColor.WHITE + "Response Triggers" + ChatColor.GOLD + "]");
        	sender.sendMessage(ChatColor.GREEN + "Trigger" + ChatColor.WHITE + " > " + ChatColor.AQUA + "Response");
        	sender.sendMessage(ChatColor.GOLD + "----------------");
        	// The loop runs over the trigger list and reads the response at the same index,
        	// relying on addtrigger and deltrigger changing both lists in pairs.
        	for(int i = 0; i < triggers.size(); i++) {
            	String trig = triggers.get(i);
            	String resp = responses.get(i);
        		sender.sendMessage(i + ". " + ChatColor.GREEN + trig + ChatColor.WHITE + " > " + ChatColor.AQUA + resp);
        	}
        	return true;
    	} else 
    		if(args.length == 1 && args[0].equalsIgnoreCase("-e")) {
    			List<String> triggersexact = plugin.getStorageConfig().getStringList("triggersexact");
    			List<String> responsesexact = plugin.getStorageConfig().getStringList("responsesexact");
    	    	sender.sendMessage(ChatColor.GOLD + "[" + ChatColor.WHITE + "Exact Response Triggers" + ChatColor.GOLD + "]");
    	    	sender.sendMessage(ChatColor.DARK_GREEN + "Trigger" + ChatColor.WHITE + " > " + ChatColor.DARK_AQUA + "Response");
    	    	sender.sendMessage(ChatColor.GOLD + "----------------");
    	    	// Darker colours set the exact list apart from the default one; the pairing by
    	    	// index is the same.
    	    	for(int i = 0; i < triggersexact.size(); i++) {
    	    		String trig = triggersexact.get(i);
    	    		String resp = responsesexact.get(i);
    	    		sender.sendMessage(i + ". " + ChatColor.DARK_GREEN + trig + ChatColor.WHITE + " > " + ChatColor.DARK_AQUA + resp);
    	    	}
    			return true;
    		} else {
    			return true;
    		}
    }
}
