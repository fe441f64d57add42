/*
 * Exercises the painball command end to end: each test enables the plug-in on a fresh server, logs
 * in Alice and Bob, types command lines, and checks the replies with colours stripped, the YAML
 * files under plugins/Painball, the scoreboard teams and where players stand. A game runs only
 * when the test advances the scheduler by hand with ticks(n), so every wait below is a tick count.
 * startGame must run its joins and setspawns before start, because the start command teleports
 * players to those stored spawns.
 */
package me.Norvario.Painball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import me.Norvario.Painball.commands.painball;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class CommandTest extends PluginTest {

	private Player alice;
	private Player bob;

	@Before
	public void twoPlayers() throws Exception {
		enable();
		alice = server.login("Alice");
		bob = server.login("Bob");
	}

	/**
	 * The team is looked up on the main scoreboard by the player's name string, not by the player
	 * object.
	 */
	private String teamOf(Player player) {
		return server.getScoreboardManager().getMainScoreboard().getEntryTeam(player.getName()).getName();
	}

	/** Alice in red and Bob in blue, each with a spawn where they walked to, Alice's lobby, and the game started. */
	private void startGame(String time) {
		command(alice, "painball join red");
		command(bob, "painball join blue");
		// Setting the location only moves Alice; setspawn then floors 10.7 and -3.2 to block 10
		// and -4.
		alice.setLocation(new Location(server.getWorld("world"), 10.7, 65, -3.2, 0, 0));
		command(alice, "painball setspawn red east");
		bob.setLocation(new Location(server.getWorld("world"), -20, 64, 5, 0, 0));
		command(bob, "painball setspawn blue west");
		alice.setLocation(new Location(server.getWorld("world"), 1, 70, 1, 0, 0));
		command(alice, "painball setspawn lobby north");
		// A time such as "1 Sec" becomes the two words after start.
		command(alice, "painball start " + time);
	}

	@Test(timeout = 10000)
	public void joinWritesTheTeamFileAndTheScoreboard() throws Exception {
		// command clears the player's messages before dispatching, so told returns only this
		// command's replies.
		assertEquals(Arrays.asList("You have joined team red!"), told(command(alice, "painball join red")));
		command(bob, "painball join blue");
		// Members fill numbered slots from 1 under Teamred.members, each with a name and a kill
		// count starting at 0.
		assertEquals("Alice", file("teamred.yml").getString("Teamred.members.1.name"));
		assertEquals(0, file("teamred.yml").getInt("Teamred.members.1.kills"));
		assertEquals("Bob", file("teamblue.yml").getString("Teamblue.members.1.name"));
		assertEquals("red", teamOf(alice));
		assertEquals("blue", teamOf(bob));
		// The display name gains the red colour code in front of the name.
		assertEquals("\u00a7cAlice", alice.getDisplayName());
		assertEquals(Arrays.asList("You have already joined a team!"), told(command(alice, "painball join blue")));
		assertEquals(Arrays.asList("You have already joined a team!"), told(command(bob, "painball join red")));
		new File("plugins/Painball/teamred.yml").delete();
		// Carol is new and in no team, yet with teamred.yml deleted her join gets no reply at all.
		assertEquals(Arrays.asList(), told(command(server.login("Carol"), "painball join red")));
	}

	@Test
	public void leaveEmptiesTheSlotThatTheNextJoinTakes() throws Exception {
		command(alice, "painball join red");
		command(bob, "painball join red");
		// Leaving writes a single space into the member's slot instead of removing it.
		assertEquals(Arrays.asList("You have leaved team red!"), told(command(alice, "painball leave")));
		assertEquals(" ", file("teamred.yml").getString("Teamred.members.1.name"));
		assertEquals("white", teamOf(alice));
		// The freed slot 1 is filled again before any later one, so Alice takes 1 back while Bob
		// keeps 2.
		command(alice, "painball join red");
		assertEquals("Alice", file("teamred.yml").getString("Teamred.members.1.name"));
		assertEquals("Bob", file("teamred.yml").getString("Teamred.members.2.name"));
	}

	@Test
	public void setspawnStoresTheBlockAndTheView() throws Exception {
		alice.setLocation(new Location(server.getWorld("world"), 10.7, 65, -3.2, 0, 0));
		assertEquals(Arrays.asList("You have set the spawn for team red!", "Spawnpoint team red x= 10, y= 65, z= -4, view= east!"),
				told(command(alice, "painball setspawn red east")));
		YamlConfiguration red = file("teamred.yml");
		// The stored spawn is the floored block 10, 65, -4, and the view east is saved as yaw -90
		// with pitch 0.
		assertEquals(Arrays.asList("world", 10, 65, -4, -90, 0), Arrays.asList(red.getString("Teamred.Spawn.world"), red.getInt("Teamred.Spawn.x"),
				red.getInt("Teamred.Spawn.y"), red.getInt("Teamred.Spawn.z"), red.getInt("Teamred.Spawn.yaw"), red.getInt("Teamred.Spawn.pitch")));
		// The lobby takes the same block but is written to config.yml under Lobby, and north
		// becomes yaw -180.
		assertEquals("Lobby x= 10, y= 65, z= -4, view= north!", told(command(alice, "painball setspawn lobby north")).get(1));
		assertEquals(-180, file("config.yml").getInt("Lobby.yaw"));
	}

	@Test
	public void aGameInSecondsPlaysToTheEnd() throws Exception {
		Player dave = server.login("Dave");
		// Dave joins no team, so the start leaves him where he logged in.
		startGame("1 Sec");
		ticks(1);
		assertTrue(told(bob).contains("The game will start in 10 Seconds!"));
		// After 1 + 200 ticks the countdown has ended and players are placed.
		ticks(200);
		assertTrue(told(bob).contains("Start!"));
		// Teleports go to block centres: block 10, -4 becomes 10.5, -3.5, facing east at yaw -90;
		// Bob's block -20, 5 becomes -19.5, 5.5 at yaw 90.
		assertEquals("world 10.5 65.0 -3.5 (yaw -90.0, pitch 0.0)", alice.getLocation().toString());
		assertEquals("world -19.5 64.0 5.5 (yaw 90.0, pitch 0.0)", bob.getLocation().toString());
		assertEquals("world 0.5 64.0 0.5 (yaw 0.0, pitch 0.0)", dave.getLocation().toString());
		assertEquals("[BLAZE_ROD x1, SNOW_BALL x32]", bob.getInventory().toString());
		YamlConfiguration red = file("teamred.yml");
		// Writing 2 kills straight into the file stands for kills made, which the end of the game
		// reads back.
		red.set("Teamred.members.1.kills", 2);
		red.save(new File("plugins/Painball/teamred.yml"));
		ticks(22);
		// Within those 22 ticks Bob is handed one more snowball, 32 becoming 33.
		assertEquals("[BLAZE_ROD x1, SNOW_BALL x33]", bob.getInventory().toString());
		assertTrue(told(bob).contains("1 Seconds remaining!"));
		// Clearing both message lists first lets get(1) and get(4) below index only the
		// end-of-game lines.
		alice.getMessages().clear();
		bob.getMessages().clear();
		ticks(20);
		assertEquals("Team Red won!", told(bob).get(1).trim());
		// Each result row holds rank, name and kills in padded columns.
		assertEquals("   1 Alice           2", told(bob).get(4));
		assertTrue(told(alice).contains("You have 2 kills made!"));
		assertTrue(told(bob).contains("You have 0 kills made!"));
		// Everyone is sent to the lobby block 1, 70, 1 at its centre, facing north at yaw -180.
		assertEquals("world 1.5 70.0 1.5 (yaw -180.0, pitch 0.0)", bob.getLocation().toString());
		assertEquals("white", teamOf(alice));
		assertEquals("[]", alice.getInventory().toString());
		// After the game each slot's name is blanked to a space and its kills reset to 0, the same
		// state leave produces.
		assertEquals(" ", file("teamred.yml").getString("Teamred.members.1.name"));
		assertEquals(0, file("teamred.yml").getInt("Teamred.members.1.kills"));
		assertEquals(" ", file("teamblue.yml").getString("Teamblue.members.1.name"));
	}

	@Test
	public void wrongWordsAreRefused() {
		assertEquals(Arrays.asList("Do /painball join <red / blue>"), told(command(alice, "painball join")));
		assertEquals(Arrays.asList("That isn't a option! Do /painball join <red / blue>"), told(command(alice, "painball join red now")));
		assertEquals(Arrays.asList("You haven't joined a team yet!"), told(command(alice, "painball leave")));
		String setspawn = "Do /painball setspawn <red / blue / lobby> <north / east / south / west>";
		assertEquals(Arrays.asList(setspawn), told(command(alice, "painball setspawn red")));
		assertEquals(Arrays.asList("That isn't a option! " + setspawn), told(command(alice, "painball setspawn red up")));
		assertEquals(Arrays.asList("That isn't a option! " + setspawn), told(command(alice, "painball setspawn green east")));
		assertEquals(Arrays.asList("Do /painball start <time> <Sec/Min>"), told(command(alice, "painball start")));
		assertEquals(Arrays.asList("ten isn't a number!"), told(command(alice, "painball start ten Sec")));
		// 600 seconds and 10 minutes are the limits; 601 Sec and 11 Min are refused.
		assertEquals(Arrays.asList("You can't have more than 600 seconds!"), told(command(alice, "painball start 601 Sec")));
		assertEquals(Arrays.asList("You can't have more than 10 minutes!"), told(command(alice, "painball start 11 Min")));
		assertEquals(Arrays.asList("That isn't a option! Do /painball start <time> <Sec/Min>"), told(command(alice, "painball start 1 Hour")));
		// None of the refused starts set the running flag.
		assertFalse(painball.GameIsStart);
	}

	@Test
	public void joinAndStartAreRefusedWhileAGameRuns() {
		startGame("1 Sec");
		// 100 ticks is still inside the countdown, yet join and start are already refused, so the
		// game counts as running from the start command on.
		ticks(100);
		assertEquals(Arrays.asList("You can't joined when the game is Start!"), told(command(bob, "painball join red")));
		assertEquals(Arrays.asList("You can't start the game when the game is already Start!"), told(command(alice, "painball start 1 Sec")));
		// After 100 + 162 = 262 ticks the one-second game is over, since the seconds test ends by
		// tick 243, and joining works again.
		ticks(162);
		assertEquals(Arrays.asList("You have joined team red!"), told(command(bob, "painball join red")));
	}

	@Test
	public void aGameInMinutesTellsEveryoneTheirKillsAndSendsThemToTheLobby() {
		startGame("1 Min");
		// 1422 ticks reach past the end of the one-minute game.
		ticks(1422);
		for (Player player : Arrays.asList(alice, bob)) {
			assertTrue(told(player).contains("You have 0 kills made!"));
			assertEquals("world 1.5 70.0 1.5 (yaw -180.0, pitch 0.0)", player.getLocation().toString());
		}
	}
}
