/*
 * Fires the plug-in's event handlers by hand: a right-click in the air with the blaze rod shoots a
 * glowing snowball paid for from the inventory, and a damage event decides between a kill, a
 * self-hit, a teammate hit and a hit outside the teams. shoot fires the interact event and then
 * lands the oldest snowball that was launched; hit fires a damage event and returns it so that the
 * test can see whether it was cancelled.
 */
package me.Norvario.Painball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class EventsTest extends PluginTest {

	private Player alice;
	private Player bob;
	private Player carol;

	/** Alice and Carol in red, Bob in blue with his spawn set; Alice holds a blaze rod and two snowballs. */
	@Before
	public void teams() throws Exception {
		enable();
		alice = command(server.login("Alice"), "painball join red");
		carol = command(server.login("Carol"), "painball join red");
		bob = command(server.login("Bob"), "painball join blue");
		bob.setLocation(new Location(server.getWorld("world"), -20, 64, 5, 0, 0));
		command(bob, "painball setspawn blue west");
		// The blaze rod goes in first so that it takes the first slot, which is the main hand.
		alice.getInventory().addItem(new ItemStack(Material.BLAZE_ROD, 1));
		alice.getInventory().addItem(new ItemStack(Material.SNOW_BALL, 2));
	}

	private Snowball shoot(Player player) {
		player.getMessages().clear();
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().getItemInMainHand()));
		// Returns null when the click launched nothing.
		return player.landSnowball();
	}

	private EntityDamageByEntityEvent hit(Entity damager, Player target) {
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, target);
		server.getPluginManager().callEvent(event);
		return event;
	}

	@Test
	public void aBlazeRodShootsASnowballFromTheInventory() {
		assertTrue(shoot(alice).isGlowing());
		shoot(alice);
		// Two snowballs pay for two shots, so a third click launches nothing.
		assertEquals("[BLAZE_ROD x1]", alice.getInventory().toString());
		assertNull(shoot(alice));
		assertEquals(Arrays.asList("You haven't any snowballs!"), told(alice));
	}

	@Test
	public void aHitOnTheOtherTeamRespawnsTheTargetAndCountsAKill() throws Exception {
		// Bob's replies from joining and setspawn are dropped so that only the kill messages
		// remain.
		bob.getMessages().clear();
		assertTrue(hit(shoot(alice), bob).isCancelled());
		// Bob is teleported to the centre of his spawn block, facing west at yaw 90, and given a
		// fresh kit of a blaze rod and 32 snowballs.
		assertEquals("world -19.5 64.0 5.5 (yaw 90.0, pitch 0.0)", bob.getLocation().toString());
		assertEquals("[BLAZE_ROD x1, SNOW_BALL x32]", bob.getInventory().toString());
		// Alice holds slot 1 of red, so her kill count there goes from 0 to 1.
		assertEquals(1, file("teamred.yml").getInt("Teamred.members.1.kills"));
		assertEquals(Arrays.asList("kills +1", "Alice has killed Bob!"), told(alice));
		assertEquals(Arrays.asList("Alice has killed Bob!"), told(bob));
	}

	@Test
	public void selfHitsTeammatesPunchesAndPlayersInNoTeam() throws Exception {
		assertTrue(hit(shoot(alice), alice).isCancelled());
		assertEquals(Arrays.asList("You can't hit yourself!"), told(alice));
		// Her snowball count is back at two, so a self-hit returns the snowball she shot.
		assertEquals("[BLAZE_ROD x1, SNOW_BALL x2]", alice.getInventory().toString());

		assertTrue(hit(shoot(alice), carol).isCancelled());
		assertEquals(Arrays.asList("You can't hit your own teammates"), told(alice));

		// A punch from a player, not a snowball, is cancelled as well.
		assertTrue(hit(alice, bob).isCancelled());

		Player dave = server.login("Dave");
		// Dave is in no team, so the damage goes through, nothing is cancelled and he gets no kit.
		assertFalse(hit(shoot(alice), dave).isCancelled());
		assertEquals("[]", dave.getInventory().toString());
		assertFalse(hit(dave.launchProjectile(Snowball.class), bob).isCancelled());
		assertEquals("[]", bob.getInventory().toString());
		// None of these hits counted a kill for Alice.
		assertEquals(0, file("teamred.yml").getInt("Teamred.members.1.kills"));
	}
}
