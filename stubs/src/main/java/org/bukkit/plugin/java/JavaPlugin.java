// Stand-in for the Bukkit API: the base of a plug-in's main class, with its commands and its
// data folder plugins/<name>.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

	private File dataFolder;
	private ClassLoader loader;
	private final Map<String, Command> commands = new HashMap<String, Command>();

	/** Takes the name and the commands from the plugin.yml that the loader holds. */
	public final void init(Map<?, ?> description, ClassLoader loader) {
		this.dataFolder = new File("plugins", (String) description.get("name"));
		this.loader = loader;
		Object declared = description.get("commands");
		if (declared instanceof Map) {
			for (Object name : ((Map<?, ?>) declared).keySet()) {
				commands.put(String.valueOf(name), new Command());
			}
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	/** Copies the resource out of the plug-in's jar into its data folder; an existing file stays unless replace. */
	public void saveResource(String name, boolean replace) {
		File out = new File(dataFolder, name);
		if (out.exists() && !replace) {
			return;
		}
		try (InputStream in = loader.getResourceAsStream(name)) {
			if (in == null) {
				throw new IllegalArgumentException("The resource " + name + " is not in the plug-in");
			}
			out.getParentFile().mkdirs();
			Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new IllegalStateException("Could not save " + name, e);
		}
	}

	/** The loaded plug-in of that class. */
	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
		for (JavaPlugin plugin : Bukkit.getServer().getPluginManager().getPlugins()) {
			if (plugin.getClass() == clazz) {
				return clazz.cast(plugin);
			}
		}
		throw new IllegalArgumentException(clazz.getName() + " is not loaded");
	}
}
