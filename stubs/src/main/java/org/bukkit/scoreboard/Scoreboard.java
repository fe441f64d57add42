// Stand-in for the Bukkit API: named teams of players; a player is in one team at most.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Scoreboard {

	final Map<String, Team> teams = new LinkedHashMap<String, Team>();

	public Team getTeam(String name) {
		return teams.get(name);
	}

	public Team registerNewTeam(String name) {
		if (teams.containsKey(name)) {
			throw new IllegalArgumentException("Team name '" + name + "' is already in use");
		}
		Team team = new Team(this, name);
		teams.put(name, team);
		return team;
	}

	/** The team the player of that name is in, or null. */
	public Team getEntryTeam(String entry) {
		for (Team team : teams.values()) {
			if (team.entries.contains(entry)) {
				return team;
			}
		}
		return null;
	}
}
