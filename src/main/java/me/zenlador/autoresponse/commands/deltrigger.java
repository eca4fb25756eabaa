/*
 * Handles /deltrigger by removing one numbered trigger together with its response, either from the
 * default lists or, with -e first, from the exact lists. The number is the zero-based list index
 * shown by /triggers, and removing at the same index from both lists keeps every remaining trigger
 * paired with its response. Later entries shift down by one, so their numbers change after each
 * deletion.
 */
package me.zenlador.autoresponse.commands;

import java.util.List;

import me.zenlador.autoresponse.AutoResponse;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class deltrigger implements CommandExecutor {
    public AutoResponse plugin;
 
    public deltrigger(AutoResponse plugin) {
        this.plugin = plugin;
    }
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	// A bare -e has one argument and is excluded here, so it falls to the usage message
    	// instead of being read as a number.
    	if (args.length == 1 && !args[0].equalsIgnoreCase("-e")) {
    		// Only digit characters pass, which turns away signs and letters, so "-1" or "abc"
    		// never reach parseInt or the index.
    		for(char c : args[0].toCharArray()){
    		    if(!Character.isDigit(c)) {
    		    	sender.sendMessage(ChatColor.RED + "Invalid Trigger Number: " + ChatColor.WHITE + args[0]);
    		    	sender.sendMessage(ChatColor.RED + "See /triggers for the correct trigger #");
    				return true;
    		    }
    		}
    		int tNumber = Integer.parseInt(args[0]);
        	List<String> triggers = plugin.getStorageConfig().getStringList("triggers");
        	List<String> responses = plugin.getStorageConfig().getStringList("responses");
        	// Example: with three triggers, 2 is removed and 3 is reported as not existing.
        	if(tNumber < triggers.size() && !(triggers.get(tNumber) == null)){
        		triggers.remove(tNumber);
        		responses.remove(tNumber);
            	plugin.getStorageConfig().set("triggers", triggers);
            	plugin.getStorageConfig().set("responses", responses);
            	plugin.saveStorageConfig();
            	sender.sendMessage(ChatColor.GREEN + "Trigger " + tNumber + " Deleted");
            	return true;
        	} else {
        		sender.sendMessage(ChatColor.RED + "Trigger " + ChatColor.WHITE + args[0] + ChatColor.RED + " does not exist.");
        		return true;
        	}
    	} else if(args.length > 1 && args[0].equalsIgnoreCase("-e")) {
    		for(char c : args[1].toCharArray()){
    		    if(!Character.isDigit(c)) {
    		    	sender.sendMessage(ChatColor.RED + "Invalid Trigger Number: " + ChatColor.WHITE + args[1]);
    		    	sender.sendMessage(ChatColor.RED + "See /triggers -e for the correct trigger #");
    				return true;
    		    }
    		}
    		int tNumber = Integer.parseInt(args[1]);
        	List<String> triggersexact = plugin.getStorageConfig().getStringList("triggersexact");
        	List<String> responsesexact = plugin.getStorageConfig().getStringList("responsesexact");
        	// Same bound as the default branch; with two exact triggers, 0 and 1 are valid and 2
        	// is rejected.
        	if(tNumber >= triggersexact.size()) {
        		sender.sendMessage(ChatColor.RED + "Trigger " + ChatColor.WHITE + args[1] + ChatColor.RED + " does not exist.");
        		return true;
        	}
        	triggersexact.remove(tNumber);
        	responsesexact.remove(tNumber);
    		plugin.getStorageConfig().set("triggersexact", triggersexact);
        	plugin.getStorageConfig().set("responsesexact", responsesexact);
        	plugin.saveStorageConfig();
        	sender.sendMessage(ChatColor.GREEN + "Trigger " + tNumber + " Deleted");
        	return true;
    	} else {
    		sender.sendMessage("/deltrigger <#>");
    		return true;
    	}
    }
}
