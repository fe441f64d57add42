// Stand-in for the Bukkit API: a team on a scoreboard, with the prefix of its members' names.
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.OfflinePlayer;

public class Team {

	private final Scoreboard scoreboard;
	private final String name;
	private String prefix = "";
	final Set<String> entries = new HashSet<String>();

	Team(Scoreboard scoreboard, String name) {
		this.scoreboard = scoreboard;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	/** Moves the player out of any other team of the scoreboard. */
	public void addPlayer(OfflinePlayer player) {
		for (Team team : scoreboard.teams.values()) {
			team.entries.remove(player.getName());
		}
		entries.add(player.getName());
	}

	public void unregister() {
		scoreboard.teams.remove(name);
	}
}
