// Stand-in for the Bukkit API: a player on the server. What it is sent, where it is teleported
// and what it launches are printed on the console.
package org.bukkit.entity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender, OfflinePlayer, Entity {

	private final String name;
	private String displayName;
	private Location location;
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<String> messages = new ArrayList<String>();
	private final Deque<Snowball> snowballsInAir = new ArrayDeque<Snowball>();

	public Player(String name, Location location) {
		this.name = name;
		this.displayName = name;
		this.location = location;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public EntityType getType() {
		return EntityType.PLAYER;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + ChatColor.stripColor(message));
	}

	/** Every message sent so far, with its colour codes. */
	public List<String> getMessages() {
		return messages;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Location getLocation() {
		return location;
	}

	/** Walks to a place: no teleport. */
	public void setLocation(Location location) {
		this.location = location;
	}

	/** A place in no world can't be reached: that throws, as on a server. */
	public void teleport(Location location) {
		if (location.getWorld() == null) {
			throw new IllegalArgumentException("location.world is null");
		}
		this.location = location;
		System.out.println(name + " teleported to " + location);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void updateInventory() {
	}

	/** Launches a snowball, which stays in the air until it hits something. */
	public <T> T launchProjectile(Class<T> projectile) {
		Snowball snowball = new Snowball(this);
		snowballsInAir.add(snowball);
		System.out.println(name + " launched a snowball");
		return projectile.cast(snowball);
	}

	/** The oldest snowball still in the air, which lands now, or null. */
	public Snowball landSnowball() {
		return snowballsInAir.poll();
	}
}
