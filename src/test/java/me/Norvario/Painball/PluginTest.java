package me.Norvario.Painball;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import me.Norvario.Painball.commands.painball;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.Before;

/**
 * Runs the plug-in on the stand-in server as its console does, in an empty plugins folder of
 * the test's working directory, with the scheduler ticked by hand.
 */
public abstract class PluginTest {

	protected Server server;

	@Before
	public void newServer() throws IOException {
		if (new File("plugins").exists()) {
			try (Stream<Path> paths = Files.walk(new File("plugins").toPath())) {
				for (Path path : paths.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
					Files.delete(path);
				}
			}
		}
		new File("plugins").mkdir();
		painball.GameIsStart = false;
		server = new Server();
		Bukkit.setServer(server);
	}

	/** Loads the plug-in by its plugin.yml and enables it. */
	protected void enable() throws Exception {
		server.getPluginManager().loadPlugin(getClass().getClassLoader());
		server.getPluginManager().enablePlugins();
	}

	protected Player command(Player player, String line) {
		player.getMessages().clear();
		server.dispatchCommand(player, line);
		return player;
	}

	/** The messages the player was sent since the last command, without colours. */
	protected static List<String> told(Player player) {
		return player.getMessages().stream().map(ChatColor::stripColor).collect(Collectors.toList());
	}

	protected void ticks(int count) {
		for (int i = 0; i < count; i++) {
			server.getScheduler().tick();
		}
	}

	protected static YamlConfiguration file(String name) throws IOException {
		YamlConfiguration file = new YamlConfiguration();
		file.load(new File("plugins/Painball/" + name));
		return file;
	}
}
