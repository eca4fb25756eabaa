/*
 * Handles /addtrigger by turning the command arguments into a trigger and a response separated by
 * " > ", then appending them to parallel lists in the plugin's storage config and saving it. A
 * leading -e flag sends the pair to the triggersexact and responsesexact lists instead of triggers
 * and responses. The pair's shared index in those lists is the number that the triggers listing
 * shows and that deltrigger removes by, so both lists must grow together.
 */
package me.zenlador.autoresponse.commands;

import java.util.Arrays;
import java.util.List;

import me.zenlador.autoresponse.AutoResponse;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class addtrigger implements CommandExecutor {
    /**
     * Plugin instance that owns the storage config read and saved here.
     */
    public AutoResponse plugin;
 
    public addtrigger(AutoResponse plugin) {
        this.plugin = plugin;
    }
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	// With no arguments, only an example of the input format is sent back and nothing is
    	// stored.
    	if (args.length == 0) {
    		sender.sendMessage("This is my trigger text > and this is my reponse!");
    		return true;
    	} else if(!(args.length == 0) && args[0].equalsIgnoreCase("-e")) {
    		StringBuilder sb = new StringBuilder();
    		 // Each argument gets a trailing space, so the rebuilt text keeps one at its end: -e
    		 // hi > hello gives temp -e, hi, >, hello, then "hi > hello " once the flag is
    		 // dropped, whose response part is "hello " with the space.
    		 for (String details : args){
    		     sb.append(details+" ");
    		}
    		String[] temp;
    		String[] temp2;
    		String delimiter = " ";
    		temp = sb.toString().split(delimiter);
    		// drop the "-e" flag
    		temp2 = Arrays.copyOfRange(temp, 1, temp.length);
    		sb.delete(0, sb.length());
    		for (String details : temp2){
    		     sb.append(details+" ");
    		}
    		String items = sb.toString();
    		// The separator needs spaces on both sides: "a >b" contains > but splits into one
    		// part, so the usage is shown. Text after a second " > " is dropped, since only the
    		// first two parts are used.
    		if(!items.contains(">") || items.split(" > ").length < 2) {
    			sender.sendMessage(ChatColor.RED + "Correct Usage: ");
    			sender.sendMessage(ChatColor.WHITE + " /addtrigger [e] This is my trigger > and this is my response");
    			return true;
    		}
    		String[] split = items.split(" > ");
    		List<String> triggers = plugin.getStorageConfig().getStringList("triggersexact");
    		triggers.add(split[0]);
    		plugin.getStorageConfig().set("triggersexact", triggers);
        	List<String> responses = plugin.getStorageConfig().getStringList("responsesexact");
        	responses.add(split[1]);
        	plugin.getStorageConfig().set("responsesexact", responses);
        	// Saving comes only after both lists are set back, so the new trigger and response sit
        	// at the same index.
        	plugin.saveStorageConfig();
        	sender.sendMessage(ChatColor.GREEN + "Response trigger saved");
        	sender.sendMessage(ChatColor.YELLOW + " Trigger(Exact): " + ChatColor.WHITE + split[0]);
        	sender.sendMessage(ChatColor.YELLOW + " Response: " + ChatColor.WHITE + split[1]);
        	return true;
    	} else if(!(args.length == 0) && !args[0].equalsIgnoreCase("-e")) {
    		StringBuilder sb = new StringBuilder();
    		 for (String details : args){
    		     sb.append(details+" ");
    		}
    		String[] temp;
    		String[] temp2;
    		String delimiter = " ";
    		temp = sb.toString().split(delimiter);
    		// Copying from index 0 keeps every word, unlike the -e branch, which skips the flag.
    		temp2 = Arrays.copyOfRange(temp, 0, temp.length);
    		sb.delete(0, sb.length());
    		for (String details : temp2){
    		     sb.append(details+" ");
    		}
    		String items = sb.toString();
    		if(!items.contains(">") || items.split(" > ").length < 2) {
    			sender.sendMessage(ChatColor.RED + "Correct Usage: ");
    			sender.sendMessage(ChatColor.WHITE + " /addtrigger This is my trigger > and this is my response");
    			return true;
    		}
    		String[] split = items.split(" > ");
    		List<String> triggers = plugin.getStorageConfig().getStringList("triggers");
    		triggers.add(split[0]);
    		plugin.getStorageConfig().set("triggers", triggers);
        	List<String> responses = plugin.getStorageConfig().getStringList("responses");
        	responses.add(split[1]);
        	plugin.getStorageConfig().set("responses", responses);
        	plugin.saveStorageConfig();
        	sender.sendMessage(ChatColor.GREEN + "Response trigger saved");
        	sender.sendMessage(ChatColor.YELLOW + " Trigger: " + ChatColor.WHITE + split[0]);
        	sender.sendMessage(ChatColor.YELLOW + " Response: " + ChatColor.WHITE + split[1]);
        	return true;

    	} else {
    		return true;
    	}
    }
}
