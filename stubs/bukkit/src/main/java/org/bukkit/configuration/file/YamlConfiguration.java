// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try {
				Map<String, Object> values = new Yaml().load(Files.readString(file.toPath()));
				if (values != null) {
					config.values.putAll(values);
				}
			} catch (IOException e) {
				// Throws on a read error, unlike Bukkit, which logs it and returns an empty
				// configuration.
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
}
