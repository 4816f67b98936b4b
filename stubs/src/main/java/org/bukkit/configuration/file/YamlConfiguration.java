// Stand-in for the Bukkit API of a Minecraft server: loads a FileConfiguration from a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	private YamlConfiguration(Map<String, Object> root) {
		super(root);
	}

	public static YamlConfiguration loadConfiguration(File file) {
		if (!file.exists()) {
			return new YamlConfiguration(new LinkedHashMap<>());
		}
		try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			Map<String, Object> root = new Yaml().load(reader);
			return new YamlConfiguration(root == null ? new LinkedHashMap<>() : root);
		} catch (IOException e) {
			// Bukkit logs read errors and returns an empty configuration; this stub throws
			// instead.
			throw new UncheckedIOException(e);
		}
	}
}
