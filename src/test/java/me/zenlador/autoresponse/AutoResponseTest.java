/*
 * Each test loads a fresh plug-in into a temporary plugins folder, types command lines, and
 * compares the replies with their color codes stripped. Calling start() again inside a test
 * reloads the plug-in over the same folder. That is how the tests show the pairs were written to
 * storage.yml and not just held in memory. Replies are compared whole, so wording, trailing spaces
 * and order are all checked.
 */
package me.zenlador.autoresponse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.ConsoleServer;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loads the plug-in as the console server stand-in does and types commands at its console. */
class AutoResponseTest {
	/**
	 * Fresh for every test, so storage never carries over between tests. The plug-in's data folder
	 * is AutoResponse inside it.
	 */
	@TempDir
	File plugins;
	JavaPlugin plugin;

	@BeforeEach
	void start() throws Exception {
		plugin = ConsoleServer.load(getClass().getClassLoader(), plugins);
	}

	List<String> run(String line) {
		List<String> messages = new ArrayList<>();
		// Each call collects into its own list, so output from earlier commands never mixes in.
		ConsoleServer.dispatch(plugin, message -> messages.add(ChatColor.stripColor(message)), line);
		return messages;
	}

	/** The pairs that /triggers lists, below its three header lines. */
	List<String> pairs(String line) {
		List<String> messages = run(line);
		// Assumes at least three messages, so a shorter reply throws from subList instead of
		// failing an assertion.
		return messages.subList(3, messages.size());
	}

	@Test
	void arShowsHelpAndActions() {
		assertTrue(run("ar").contains(" /deltrigger [-e] <#> - Delete a trigger"));
		assertEquals("[ AutoReponse Help ]", run("/ar help").get(0));
		assertTrue(run("ar actions").contains(" %player% - Will always be replaced with the player's name"));
		assertEquals(List.of(), run("ar help extra"));
	}

	@Test
	void arReloadReadsStorageEditedOnDisk() throws Exception {
		File storage = new File(plugins, "AutoResponse/storage.yml");
		storage.getParentFile().mkdirs();
		Files.writeString(storage.toPath(), "triggers: [hi]\nresponses: [hello]\n");
		// Before the reload, the plug-in still holds the empty storage it read at startup, so the
		// hand-written pair is not listed yet.
		assertEquals(List.of(), pairs("triggers"));
		assertEquals(List.of("Config and DataStorage Reloaded"), run("ar reload"));
		assertEquals(List.of("0. hi > hello"), pairs("triggers"));
	}

	@Test
	void addtriggerSavesPairsThatAFreshStartLists() throws Exception {
		assertEquals(List.of("Response trigger saved", " Trigger: hi there", " Response: hello "), run("addtrigger hi there > hello"));
		run("addtrigger bye > see you");
		// Restarting reads storage.yml again, which shows both pairs were saved in the order they
		// were added.
		start();
		assertEquals(List.of("[Response Triggers]", "Trigger > Response", "----------------", "0. hi there > hello ", "1. bye > see you "), run("triggers"));
		assertEquals(List.of(), pairs("triggers -e"));
	}

	@Test
	void addtriggerWithoutSeparatorShowsUsage() {
		assertEquals(List.of("This is my trigger text > and this is my reponse!"), run("addtrigger"));
		assertEquals(List.of("Correct Usage: ", " /addtrigger This is my trigger > and this is my response"), run("addtrigger hi>there"));
		assertEquals(" /addtrigger [e] This is my trigger > and this is my response", run("addtrigger -e hi there").get(1));
		// None of these malformed commands wrote anything, because storage.yml was never created.
		assertFalse(new File(plugins, "AutoResponse/storage.yml").exists());
	}

	@Test
	void addtriggerExactGoesToTheExactListsOnly() throws Exception {
		assertEquals(" Trigger(Exact): good morning", run("addtrigger -e good morning > morning!").get(1));
		start();
		assertEquals("[Exact Response Triggers]", run("triggers -e").get(0));
		assertEquals(List.of("0. good morning > morning! "), pairs("triggers -e"));
		assertEquals(List.of(), pairs("triggers"));
	}

	@Test
	void deltriggerRemovesThePairAndRenumbersTheRest() throws Exception {
		run("addtrigger a > 1");
		run("addtrigger b > 2");
		run("addtrigger c > 3");
		assertEquals(List.of("Trigger 0 Deleted"), run("deltrigger 0"));
		start();
		// Deleting index 0 shifts the rest down, so b becomes 0 and c becomes 1, and index 2 no
		// longer exists.
		assertEquals(List.of("0. b > 2 ", "1. c > 3 "), pairs("triggers"));
		assertEquals(List.of("Invalid Trigger Number: -1", "See /triggers for the correct trigger #"), run("deltrigger -1"));
		assertEquals(List.of("Trigger 2 does not exist."), run("deltrigger 2"));
		assertEquals(List.of("/deltrigger <#>"), run("deltrigger -e"));
	}

	@Test
	void deltriggerExactRemovesAnExactPair() throws Exception {
		run("addtrigger -e a > 1");
		run("addtrigger -e b > 2");
		run("addtrigger c > 3");
		// With -e the exact pairs are numbered separately, so 0 here is a, and the normal pair c
		// is left alone.
		assertEquals(List.of("Trigger 0 Deleted"), run("deltrigger -e 0"));
		start();
		assertEquals(List.of("0. b > 2 "), pairs("triggers -e"));
		assertEquals(List.of("0. c > 3 "), pairs("triggers"));
		assertEquals("Invalid Trigger Number: x", run("deltrigger -e x").get(0));
		assertEquals(List.of("Trigger 1 does not exist."), run("deltrigger -e 1"));
	}
}
