/*
 * Enables the plug-in over a plugins folder that already holds teamred.yml, then checks that the
 * missing files are created, the existing red member is kept, the three scoreboard teams get their
 * colour prefixes, and a bare /painball answers with six lines of help.
 */
package me.Norvario.Painball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.junit.Test;

public class EnableTest extends PluginTest {

	@Test
	public void enablingWritesTheFilesKeepsTeamsAndAnswersWithTheHelp() throws Exception {
		new File("plugins/Painball").mkdir();
		// Writing this file before enable is what shows that enabling keeps a team file that
		// already exists.
		Files.write(new File("plugins/Painball/teamred.yml").toPath(), "Teamred:\n  members:\n    1:\n      name: Alice\n".getBytes(StandardCharsets.UTF_8));
		enable();

		assertTrue(new File("plugins/Painball/teamblue.yml").exists());
		assertTrue(new File("plugins/Painball/config.yml").exists());
		assertEquals("Alice", file("teamred.yml").getString("Teamred.members.1.name"));
		Scoreboard scoreboard = server.getScoreboardManager().getMainScoreboard();
		assertEquals(ChatColor.BLUE.toString(), scoreboard.getTeam("blue").getPrefix());
		assertEquals(ChatColor.RED.toString(), scoreboard.getTeam("red").getPrefix());
		assertEquals(ChatColor.WHITE.toString(), scoreboard.getTeam("white").getPrefix());

		Player alice = command(server.login("Alice"), "painball");
		assertEquals(6, told(alice).size());
		// The first help line is a heading, so the join usage is the second.
		assertEquals("/painball join <red / blue>", told(alice).get(1));
	}
}
