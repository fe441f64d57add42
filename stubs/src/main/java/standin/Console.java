// Stand-in for a Minecraft server's console program: it loads every plugins/*.jar, runs 20
// ticks a second and carries out the lines typed on standard input, each on the next tick.
// There is no game world behind it: players, shots and hits are what the lines say.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Team;

public class Console implements CommandSender {

	private final Server server;

	public Console(Server server) {
		this.server = server;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[console] " + ChatColor.stripColor(message));
	}

	@Override
	public String getName() {
		return "CONSOLE";
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		File plugins = new File("plugins");
		plugins.mkdirs();
		File[] jars = plugins.listFiles((dir, name) -> name.endsWith(".jar"));
		Arrays.sort(jars);
		for (File jar : jars) {
			try {
				server.getPluginManager().loadPlugin(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Console.class.getClassLoader()));
			} catch (Exception e) {
				System.out.println("Could not load " + jar + ": " + e);
			}
		}
		server.getPluginManager().enablePlugins();
		System.out.println("Done: " + server.getPluginManager().getPlugins().size() + " plug-in(s) enabled; type stop to end");

		BlockingQueue<String> lines = new LinkedBlockingQueue<String>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line = in.readLine(); line != null; line = in.readLine()) {
					lines.add(line.trim());
				}
			} catch (Exception e) {
				System.out.println("Could not read the console: " + e);
			}
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();

		Console console = new Console(server);
		while (true) {
			long tickEnd = System.currentTimeMillis() + 50;
			for (String line = lines.poll(); line != null; line = lines.poll()) {
				if (line.equals("stop")) {
					server.getPluginManager().disablePlugins();
					return;
				}
				console.carryOut(line);
			}
			server.getScheduler().tick();
			Thread.sleep(Math.max(0, tickEnd - System.currentTimeMillis()));
		}
	}

	/** Carries out one console line. */
	public void carryOut(String line) {
		String[] words = line.split(" +");
		if (line.isEmpty()) {
			return;
		} else if (line.startsWith("/")) {
			server.dispatchCommand(this, line.substring(1));
			return;
		} else if (words[0].equals("login") && words.length == 2) {
			server.login(words[1]);
			System.out.println(words[1] + " joined the game");
			return;
		}
		Player player = server.getPlayer(words[0]);
		Player target = words.length == 3 ? server.getPlayer(words[2]) : null;
		if (player != null && words.length > 1 && words[1].startsWith("/")) {
			server.dispatchCommand(player, line.substring(line.indexOf('/') + 1));
		} else if (player != null && words.length == 5 && words[1].equals("goto")) {
			player.setLocation(new Location(player.getLocation().getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0));
		} else if (player != null && words.length == 2 && words[1].equals("rightclick")) {
			ItemStack hand = player.getInventory().getItemInMainHand();
			if (hand.getType() != Material.AIR) {
				server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, hand));
			}
		} else if (player != null && target != null && (words[1].equals("hit") || words[1].equals("punch"))) {
			Entity damager = words[1].equals("hit") ? player.landSnowball() : player;
			if (damager == null) {
				System.out.println(player.getName() + " has no snowball in the air");
				return;
			}
			EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, target);
			server.getPluginManager().callEvent(event);
			System.out.println(target.getName() + (event.isCancelled() ? " took no damage" : " took damage"));
		} else if (player != null && words.length == 2 && words[1].equals("info")) {
			Team team = server.getScoreboardManager().getMainScoreboard().getEntryTeam(player.getName());
			System.out.println(player.getName() + ": in " + player.getLocation() + ", display name " + player.getDisplayName().replace(ChatColor.COLOR_CHAR, '&')
					+ ", team " + (team == null ? "none" : team.getName()) + ", inventory " + player.getInventory());
		} else {
			System.out.println("Unknown line (or player): " + line);
		}
	}
}
