/*
 * Runs the paintball rules as Bukkit events fire. A right-click in the air with a blaze rod uses
 * up one snowball from the inventory and launches a glowing one. When a player is hit, the handler
 * re-reads teamred.yml and then teamblue.yml to find the shooter's team, and it blocks hits on
 * oneself and on teammates. A valid hit from a shooter holding a blaze rod resets the target's
 * kit, teleports the target to the target team's spawn, adds a kill to the shooter's entry, saves
 * the file and broadcasts the kill. Any other damage to a player is cancelled.
 */
package me.Norvario.Painball.library;

import java.io.File;

import me.Norvario.Painball.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class EventsHandler implements Listener {

	/**
	 * These fields are overwritten at the start of every damage event, so nothing carries over
	 * from one hit to the next.
	 */
	File TeamblueFile;
	FileConfiguration Teamblue;
	File TeamredFile;
	FileConfiguration Teamred;
	
	/**
	 * Registering in the constructor means that creating the object, as Main does once, is enough
	 * to start receiving events.
	 */
	public EventsHandler(Main main) {
		main.getServer().getPluginManager().registerEvents(this, main);
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		// Only clicks into empty air count, and clicks on blocks are ignored.
		if (event.getAction() != Action.RIGHT_CLICK_AIR) return;
		
		if (event.getItem().getType() == Material.BLAZE_ROD) {
			Player player = event.getPlayer();
			// This stack of one is used as a template, so removeItem takes a single matching
			// snowball wherever it sits in the inventory.
			ItemStack Snowball1 = new ItemStack(Material.SNOW_BALL, 1);
			if (player.getInventory().contains(Material.SNOW_BALL)) {
				if (Snowball1.containsEnchantment(Enchantment.ARROW_INFINITE)) {
					Snowball1.removeEnchantment(Enchantment.ARROW_INFINITE);
					player.getInventory().removeItem(Snowball1);					
				} else {
					player.getInventory().removeItem(Snowball1);
				}
				// Resyncs the client's view of the inventory after the change made on the server.
				player.updateInventory();
				// The projectile is launched by the player, so getShooter later returns that
				// player, and the damage handler depends on this.
				Snowball snowball = event.getPlayer().launchProjectile(Snowball.class);
				snowball.setGlowing(true);
			} else {
				player.sendMessage(ChatColor.RED + "You haven't any snowballs!");
			}
		}
	}
	
	@EventHandler
	public void onSnowBallHitEvent(EntityDamageByEntityEvent event) {
		
		// The team files are reloaded from disk on every damage event, so edits to the yml files
		// take effect on the next hit.
		TeamblueFile = new File("plugins/Painball/teamblue.yml");
		TeamredFile = new File("plugins/Painball/teamred.yml");
		Teamblue = new YamlConfiguration();
		Teamred = new YamlConfiguration();
		
		// Damage to entities that are not players is left untouched.
		if (event.getEntity().getType() == EntityType.PLAYER) {
			Player target = (Player) event.getEntity();
			if (event.getDamager() instanceof Snowball) {
				Snowball snowball = (Snowball) event.getDamager();
				// A snowball from a snow golem or a dispenser has no player to count for.
				if (!(snowball.getShooter() instanceof Player)) return;
				Player shooter = (Player) snowball.getShooter();
				if (shooter == target) {
					shooter.sendMessage(ChatColor.RED + "You can't hit yourself!");
					// Refunds the snowball that was spent on the self-hit.
					ItemStack Snowball1 = new ItemStack(Material.SNOW_BALL, 1);
					shooter.getInventory().addItem(Snowball1);
					shooter.updateInventory();
					event.setCancelled(true);
					return;
				}
				// Find the shooter's team; hits on own teammates are cancelled
				String TeamShooter = null;
				// Member indexes are read as 1, 2, 3 and so on until the first missing one. For
				// example, with entries 1, 2 and 4, entry 4 is never read.
				int i2 = 1;
				// If teamred.yml is missing, handling stops without cancelling, so the hit applies
				// as normal.
				if (TeamredFile.exists()) {
					try {
						Teamred.load(TeamredFile);
						while (Teamred.contains("Teamred.members."+i2+".name")) {
							// The stored name must equal the player's name exactly, including
							// case.
							if (Teamred.get("Teamred.members."+i2+".name").equals(shooter.getName())) {
								TeamShooter = "red";
								int i3 = 1;
								// The shooter's own team is scanned for the target, and a match
								// cancels the hit.
								while (Teamred.contains("Teamred.members."+i3+".name")) {
									if (Teamred.get("Teamred.members."+i3+".name").equals(target.getName())) {
										shooter.sendMessage(ChatColor.RED + "You can't hit your own teammates");
										event.setCancelled(true);
										return;
									}
									i3++;
								}
								break;
							}
							i2++;
						}
					} catch (Exception e) {
						return;
					}
				} else {
					return;
				}
				// The blue file is consulted only when the shooter was not found among the red
				// members.
				if (TeamShooter==null) {
					if (TeamblueFile.exists()) {
						try {
							Teamblue.load(TeamblueFile);
							i2 = 1;
							while (Teamblue.contains("Teamblue.members."+i2+".name")) {
								if (Teamblue.get("Teamblue.members."+i2+".name").equals(shooter.getName())) {
									TeamShooter = "blue";
									int i4 = 1;
									while (Teamblue.contains("Teamblue.members."+i4+".name")) {
										if (Teamblue.get("Teamblue.members."+i4+".name").equals(target.getName())) {
											shooter.sendMessage(ChatColor.RED + "You can't hit your own teammates");
											event.setCancelled(true);
											return;
										}
										i4++;
									}
									
									break;
								}
								i2++;
							}
						} catch (Exception e) {
							return;
						}
					} else {
						return;
					}
				}
				// A shooter listed in neither file leaves the event uncancelled.
				if (TeamShooter!=null) {
					try {
						if (snowball.getShooter() instanceof Player) {
							// The blaze rod is checked at the moment of impact, not at the moment
							// of throwing.
							if (shooter.getInventory().getItemInMainHand().getType() == Material.BLAZE_ROD) {
								// The hit player respawns at their own team's spawn with a fresh kit
								World world = null;
								// These defaults are used only when the target is not found; in
								// that case world stays null and handling stops.
								Double x = 0.0;
								Double y = 0.0;
								Double z = 0.0;
								float yaw = 0;
								float pitch = 0;
								if (TeamShooter == "blue") {
									
									// The target is looked up in the opposing team's file. If not
									// found there, world stays null and the hit has no effect.
									if (TeamredFile.exists()) {
										try {
											Teamred.load(TeamredFile);
											for (int i5 = 1;Teamred.contains("Teamred.members."+i5+".name"); i5++) {
												if (Teamred.get("Teamred.members."+i5+".name").equals(target.getName())) {
							
													world = Bukkit.getServer().getWorld(Teamred.getString("Teamred.Spawn.world"));
													// Adding 0.5 centers the player on the block, so a
													// stored x of 10 becomes 10.5. Yaw and pitch are
													// read as whole numbers.
													x = Teamred.getDouble("Teamred.Spawn.x") + 0.5;
													y = Teamred.getDouble("Teamred.Spawn.y");
													z = Teamred.getDouble("Teamred.Spawn.z") + 0.5;
													yaw = Teamred.getInt("Teamred.Spawn.yaw");
													pitch = Teamred.getInt("Teamred.Spawn.pitch");
													break;
												}
											}
										} catch (Exception e) {
											return;
										}
									}
									if (world == null) return;
									// The inventory is cleared first, so the target is left with
									// exactly one blaze rod and 32 snowballs.
									target.getInventory().clear();
									Location tp = new Location(world, x, y, z, yaw, pitch);
									target.teleport(tp);
									ItemStack Blazerod = new ItemStack(Material.BLAZE_ROD, 1);
									ItemStack Snowballs = new ItemStack(Material.SNOW_BALL, 32);
									target.getInventory().addItem(Blazerod);
									target.getInventory().addItem(Snowballs);																
								} else if (TeamShooter == "red") {
									if (TeamblueFile.exists()) {
										try {
											Teamblue.load(TeamblueFile);
											for (int i5 = 1; Teamblue.contains("Teamblue.members."+i5+".name"); i5++) {
												if (Teamblue.get("Teamblue.members."+i5+".name").equals(target.getName())) {
							
													world = Bukkit.getServer().getWorld(Teamblue.getString("Teamblue.Spawn.world"));
													x = Teamblue.getDouble("Teamblue.Spawn.x") + 0.5;
													y = Teamblue.getDouble("Teamblue.Spawn.y");
													z = Teamblue.getDouble("Teamblue.Spawn.z") + 0.5;
													yaw = Teamblue.getInt("Teamblue.Spawn.yaw");
													pitch = Teamblue.getInt("Teamblue.Spawn.pitch");
													break;
												}
											}
										} catch (Exception e) {
											return;
										}
									}
									if (world == null) return;
									// This branch matches the blue branch, except that the kit is
									// given before the teleport.
									target.getInventory().clear();
									ItemStack Blazerod = new ItemStack(Material.BLAZE_ROD, 1);
									ItemStack Snowballs = new ItemStack(Material.SNOW_BALL, 32);
									target.getInventory().addItem(Blazerod);
									target.getInventory().addItem(Snowballs);
									Location tp = new Location(world, x, y, z, yaw, pitch);
									target.teleport(tp);
								}
								// Cancelling stops the snowball's own hit from applying to the
								// target.
								event.setCancelled(true);
								// The shooter's team config still holds the contents loaded during
								// the shooter lookup, so it is not reloaded here.
								int i7 = 1;
								if (TeamShooter == "blue") {
									// There is no break, so every entry that carries the shooter's
									// name is incremented and saved. A missing kills value reads
									// as 0 and becomes 1.
									while (Teamblue.contains("Teamblue.members."+i7+".name")) {
										if (Teamblue.get("Teamblue.members."+i7+".name").equals(shooter.getName())) {
											int kills = Teamblue.getInt("Teamblue.members."+i7+".kills");
											kills = kills + 1;
											Teamblue.set("Teamblue.members."+i7+".kills", kills);
											shooter.sendMessage(ChatColor.GOLD + "kills +1");
											Teamblue.save(TeamblueFile);
										}
										i7++;
									}
								} else if (TeamShooter == "red") {
									while (Teamred.contains("Teamred.members."+i7+".name")) {
										if (Teamred.get("Teamred.members."+i7+".name").equals(shooter.getName())) {
											int kills = Teamred.getInt("Teamred.members."+i7+".kills");
											kills = kills + 1;
											Teamred.set("Teamred.members."+i7+".kills", kills);
											shooter.sendMessage(ChatColor.GOLD + "kills +1");
											Teamred.save(TeamredFile);
										}
										i7++;
									}
								}
								// The shooter's name is always shown in red and the target's in
								// blue, whatever their real teams are.
								for (Player playerall : Bukkit.getOnlinePlayers()) {
									playerall.sendMessage(ChatColor.RED+shooter.getName()+ChatColor.GOLD + " has killed " + ChatColor.BLUE+ target.getName()+ChatColor.GOLD+"!");
								}
								
							}
						}
					} catch (Exception e) {
						// Errors such as a failed save are printed, and whatever was already
						// applied, including the cancellation, stays in effect.
						e.printStackTrace();
					}
				}
			}else if (event.getDamager() instanceof Snowball) {
				Snowball snowball = (Snowball) event.getDamager();
				if (snowball.getShooter() instanceof Player) {
					Player shooter = (Player) snowball.getShooter();
					if (shooter.getInventory().getItemInMainHand().getType() == Material.BLAZE_ROD) {
						event.setCancelled(true);
					}
				}
			} else {
				// Damage to players from anything other than a snowball, such as melee, arrows or
				// mobs, is always cancelled.
				event.setCancelled(true);
			}
		}
	}
}
