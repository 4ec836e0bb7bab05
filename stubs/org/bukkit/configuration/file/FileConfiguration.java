// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's FileConfiguration is abstract; this stub reads the file and defaults itself in the
 * constructor.
 */
public class FileConfiguration {
	private final Map values;
	private final Map merged;
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) {
		try (InputStream input = file.exists() ? Files.newInputStream(file.toPath()) : null) {
			values = input == null ? new LinkedHashMap() : new Yaml().load(input);
			merged = merge(new Yaml().load(defaults), values);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns itself, where Bukkit returns a separate options object.
	 */
	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	public boolean contains(String path) {
		return get(merged, path) != null;
	}

	public String getString(String path) {
		Object value = get(merged, path);
		return value == null ? null : value.toString();
	}

	public void save(File file) {
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), new Yaml().dumpAsMap(copyDefaults ? merged : values).getBytes("UTF-8"));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private static Object get(Object value, String path) {
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map) value).get(key) : null;
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	private static Map merge(Map defaults, Map values) {
		Map merged = new LinkedHashMap(defaults);
		values.forEach((key, value) -> merged.put(key, value instanceof Map && merged.get(key) instanceof Map ? merge((Map) merged.get(key), (Map) value) : value));
		return merged;
	}
}
