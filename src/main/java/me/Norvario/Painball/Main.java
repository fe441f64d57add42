/*
 * Prepares the paintball plugin when the server enables it. It makes sure the "plugins/Painball"
 * folder exists and copies the bundled teamblue.yml, teamred.yml and config.yml into it when they
 * are missing. It then rebuilds the blue, red and white teams on the main scoreboard with colored
 * prefixes. Finally it registers the event listener and the "painball" command executor, both of
 * which receive this plugin instance.
 */
package me.Norvario.Painball;

import java.io.File;

import me.Norvario.Painball.commands.painball;
import me.Norvario.Painball.library.EventsHandler;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class Main extends JavaPlugin {

	File Painball;
	File TeamblueFile;
	FileConfiguration Teamblue;
	File TeamredFile;
	FileConfiguration Teamred;
	File ConfigFile;
	FileConfiguration Config;
	
	@Override
	public void onEnable() {
		// The paths are relative to the server's working directory, so they resolve to the same
		// folder that the listener later reads the team files from.
		Painball = new File("plugins/Painball");
		TeamblueFile = new File("plugins/Painball/teamblue.yml");
		TeamredFile = new File("plugins/Painball/teamred.yml");
		ConfigFile = new File("plugins/Painball/config.yml");
		Teamblue = new YamlConfiguration();
		Teamred = new YamlConfiguration();
		Config = new YamlConfiguration();
		
		if (!Painball.exists()) {
			Painball.mkdir();
		}
		
		if (!TeamblueFile.exists()) {
			try {
				// With false, saveResource never overwrites an existing file. Any exception, such
				// as the resource being absent from the jar, is swallowed so that enabling still
				// continues.
				this.saveResource("teamblue.yml", false);
			} catch (Exception e) {}
		}
		
		if (!TeamredFile.exists()) {
			try {
				this.saveResource("teamred.yml", false);
			} catch (Exception e) {}
		}
		
		if (!ConfigFile.exists()) {
			try {
				this.saveResource("config.yml", false);
			} catch (Exception e) {}
		}
		
		Nametagblue();
		Nametagred();
		Nametagwhite();
		
		new EventsHandler(this);
		
		// getCommand returns null when "painball" is not declared in plugin.yml, so the command
		// must be declared there for this line to work.
		this.getCommand("painball").setExecutor(new painball(this));
		
	}
	@Override
	public void onDisable() {
		
	}
	
	public void Nametagblue() {
	    Scoreboard scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();
	    // The old team is removed first because registerNewTeam throws when a team with that name
	    // already exists on the main scoreboard.
	    if (scoreboard.getTeam("blue") != null) {
	      scoreboard.getTeam("blue").unregister();
	    }
	    Team t = scoreboard.registerNewTeam("blue");
	    // Appending "" turns the color constant into its bare color-code string, so the names of
	    // team members are shown in blue.
	    t.setPrefix(ChatColor.BLUE+"");
	}
	
	public void Nametagred() {
	    Scoreboard scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();
	    if (scoreboard.getTeam("red") != null) {
	      scoreboard.getTeam("red").unregister();
	    }
	    Team t = scoreboard.registerNewTeam("red");
	    t.setPrefix(ChatColor.RED+"");
	}
	
	public void Nametagwhite() {
	    Scoreboard scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();
	    if (scoreboard.getTeam("white") != null) {
	      scoreboard.getTeam("white").unregister();
	    }
	    Team t = scoreboard.registerNewTeam("white");
	    t.setPrefix(ChatColor.WHITE+"");
	}
	
}
