/*
 * Runs the /painball command for players: it puts them on a red or blue team, takes them off
 * again, sets spawn points and runs a timed snowball game. Team members and their kill counts live
 * in teamblue.yml and teamred.yml as numbered slots (members.1, members.2, ...), and every scan
 * walks these from 1 until the first missing slot, so leaving blanks a slot with a single space
 * instead of removing it. A start arms a once-a-second repeating task that counts down ten
 * seconds, sends team members to their team spawn with a blaze rod and 32 snowballs, then
 * schedules a snowball refill task and a game timer and cancels itself. When the timer reaches
 * zero it ranks the top three killers across both files, announces the team with more kills, sends
 * everyone to the lobby from config.yml and blanks every slot. The static GameIsStart flag is set
 * on start and cleared by the timer's run after the results; while it is set, join, leave, start
 * and setspawn all refuse.
 */
package me.Norvario.Painball.commands;

import java.io.File;

import me.Norvario.Painball.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

public class painball implements CommandExecutor  {

	/**
	 * These File and config fields are reassigned on every command call and are read by the
	 * scheduled runnables through this instance, so a later /painball call swaps in new objects
	 * for the same paths even while a game runs.
	 */
	File TeamblueFile;
	FileConfiguration Teamblue;
	File TeamredFile;
	FileConfiguration Teamred;
	File ConfigFile;
	FileConfiguration Config;
		  
	/**
	 * The Main argument is not kept; the scheduled tasks fetch the plugin instance through
	 * JavaPlugin.getPlugin(Main.class) instead.
	 */
	public painball(Main plugin) {
	}
	/**
	 * Static, so it is shared by every instance of this class; join, leave, start and setspawn all
	 * check it before doing anything.
	 */
	public static Boolean GameIsStart = false;
	/**
	 * Game time left in seconds, lowered by one on each run of the game timer; 0 triggers the
	 * results and -1 the cleanup, and since it only falls by one it passes through each of these
	 * once.
	 */
	public int seconds = 0;
	/**
	 * Written only by the Min branch, to compute seconds and to check the ten-minute cap.
	 */
	public int minutes = 0;
	/**
	 * Pre-game countdown: reset to 10 on each start, it announces 10 down to 1, reaches 0 on the
	 * start run, and -1 marks the run that starts the game tasks.
	 */
	public int startseconds = 10;
	/**
	 * The start code overwrites these with the ids the scheduler returns: taskId1 holds the
	 * countdown, taskId2 the game timer and taskId3 the snowball refill.
	 */
	public int taskId1 = 1;
	public int taskId2 = 2;
	public int taskId3 = 3;
	/**
	 * Per-team kill sums, zeroed and rebuilt from the files' kills entries when the timer reaches
	 * zero, then compared to pick the winner.
	 */
	public int Teamredkills = 0;
	public int Teambluekills = 0;
	/**
	 * Scratch value for the kills line each player gets in the results.
	 */
	public int playerkills = 0;
	/**
	 * The top-three board, kept in descending order of kills by the insertion at the end of a
	 * game; the results code resets the names to empty strings before ranking, so the "-" here is
	 * never shown.
	 */
	public int Number1Kills = 0;
	public String Number1Name = "-";
	public int Number2Kills = 0;
	public String Number2Name = "-";
	public int Number3Kills = 0;
	public String Number3Name = "-";
	/**
	 * Scratch count of padding spaces for one board name.
	 */
	public int spaces = 0;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Every subcommand relies on a Player (casts, scoreboard entry, current location), so any
		// other sender, such as the console, only gets a refusal.
		if ((sender instanceof Player) == true) {
			
			// Paths are relative to the server's working directory; new empty configs are made on
			// each call, so nothing set in memory by an earlier call carries into this one.
			TeamblueFile = new File("plugins/Painball/teamblue.yml");
			TeamredFile = new File("plugins/Painball/teamred.yml");
			ConfigFile = new File("plugins/Painball/config.yml");
			
			Teamblue = new YamlConfiguration();
			Teamred = new YamlConfiguration();
			Config = new YamlConfiguration();
			
			// With no arguments only the help list is shown, game running or not.
			if (args.length == 0) {
				//sender is player
				sender.sendMessage(ChatColor.GREEN + "=======++ Painball ++=======");
				sender.sendMessage(ChatColor.GOLD + "/painball join <red / blue>");
				sender.sendMessage(ChatColor.GOLD + "/painball leave");
				sender.sendMessage(ChatColor.GOLD + "/painball start <time> <Sec/Min>");
				sender.sendMessage(ChatColor.GOLD + "/painball setspawn <red / blue / default>");
				sender.sendMessage(ChatColor.GREEN + "=======++    1/1   ++=======");
				
			}else if (args.length >= 1) {
			
				if (args[0].equals("join") == true) {
					// Team changes are refused while a game runs, so the membership files stay
					// fixed until the results are read.
					if (GameIsStart == false) {
						if (args.length == 1) {
							sender.sendMessage(ChatColor.GOLD + "Do /painball join <red / blue>");
						}else if (args.length == 2) {
							
							// The main scoreboard must already hold teams named red, blue and
							// white; getTeam returns null for a team that was never registered.
							Scoreboard scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();
							
							if (args[1].equals("red") == true) {
								try {
									// Joining red needs teamblue.yml to exist, because the sender
									// is first checked against the blue slots; with that file
									// missing the method returns true and sends nothing.
									if (TeamblueFile.exists() == true) {
										Teamblue.load(TeamblueFile);
										int i1 = 1;
										while (true) {
											// Walks the blue slots from 1; a slot holding the
											// sender's name ends the join, while a blank " " slot
											// is passed over since no player name is a lone space.
											if (Teamblue.contains("Teamblue.members." + i1 + ".name") == true) {
												if (Teamblue.get("Teamblue.members." + i1 + ".name").equals(sender.getName()) == true) {
													sender.sendMessage(ChatColor.RED + "You have already joined a team!");
													return false;
												}
											}else if (TeamredFile.exists() == true) {
												Teamred.load(TeamredFile);
												int i2 = 1;
												while (true) {
													// Reaching the first missing red slot means every
													// earlier red slot was compared with the sender on
													// an earlier pass, so the sender is on neither team
													// and can be placed.
													if (Teamred.contains("Teamred.members." + i2 + ".name") == false) {
														// take the first free or emptied slot
														int i3 = 1;
														// Placement restarts at slot 1 and takes whichever
														// comes first, a missing slot or a blank " " left by
														// leave or by the end-of-game reset. Example: slots
														// 1 Alex, 2 " ", 3 Sam put the sender in slot 2 with
														// 0 kills; with no blank slot the sender would go to
														// slot 4.
														while (true) {
															if (Teamred.contains("Teamred.members." + i3 + ".name") == false) {
																Teamred.set("Teamred.members." + i3 + ".name", sender.getName());
																Teamred.set("Teamred.members." + i3 + ".kills", 0);
																Teamred.save(TeamredFile);
																sender.sendMessage(ChatColor.GOLD + "You have joined team " + ChatColor.RED + "red" + ChatColor.GOLD + "!");
																((Player) sender).setDisplayName(ChatColor.RED + sender.getName());
																// The display name line above colours the name red
																// before the player is added to scoreboard team red.
																scoreboard.getTeam("red").addPlayer((OfflinePlayer) sender);
																return false;
															}
															// A blank slot is filled in place, so the numbers of
															// the later slots stay as they are.
															if (Teamred.get("Teamred.members." + i3 + ".name").equals(" ") == true) {
																Teamred.set("Teamred.members." + i3 + ".name", sender.getName());
																Teamred.set("Teamred.members." + i3 + ".kills", 0);
																Teamred.save(TeamredFile);
																sender.sendMessage(ChatColor.GOLD + "You have joined team " + ChatColor.RED + "red" + ChatColor.GOLD + "!");
																((Player) sender).setDisplayName(ChatColor.RED + sender.getName());
																scoreboard.getTeam("red").addPlayer((OfflinePlayer) sender);
																return false;
															}
															i3++;
														}
													}
													if (Teamred.get("Teamred.members." + i2 + ".name").equals(sender.getName()) == true) {
														sender.sendMessage(ChatColor.RED + "You have already joined a team!");
														return false;
													}
													i2++;
												}
											}else {
												return true;
											}
											i1++;
										}
									}
									return true;
								}catch(Exception e) {
									return true;
								}
							}else if (args[1].equals("blue") == true) {
								try {
									// The blue join mirrors the red one with the files swapped:
									// the sender is checked against the red slots first, then
									// against the blue slots, then placed in the first missing or
									// blank blue slot.
									if (TeamredFile.exists() == true) {
										Teamred.load(TeamredFile);
										int i4 = 1;
										while (true) {
											if (Teamred.contains("Teamred.members." + i4 + ".name") == true) {
												if (Teamred.get("Teamred.members." + i4 + ".name").equals(sender.getName()) == true) {
													sender.sendMessage(ChatColor.RED + "You have already joined a team!");
													return false;
												}
											}else if (TeamblueFile.exists() == true) {
												Teamblue.load(TeamblueFile);
												int i5 = 1;
												while (true) {
													if (Teamblue.contains("Teamblue.members." + i5 + ".name") == false) {
														// take the first free or emptied slot
														int i6 = 1;
														while (true) {
															if (Teamblue.contains("Teamblue.members." + i6 + ".name") == false) {
																Teamblue.set("Teamblue.members." + i6 + ".name", sender.getName());
																Teamblue.set("Teamblue.members." + i6 + ".kills", 0);
																Teamblue.save(TeamblueFile);
																sender.sendMessage(ChatColor.GOLD + "You have joined team " + ChatColor.BLUE + "blue" + ChatColor.GOLD + "!");
																// Here only the scoreboard team changes; the display
																// name is left as it is.
																scoreboard.getTeam("blue").addPlayer((OfflinePlayer) sender);
																return false;
															}
															if (Teamblue.get("Teamblue.members." + i6 + ".name").equals(" ") == true) {
																Teamblue.set("Teamblue.members." + i6 + ".name", sender.getName());
																Teamblue.set("Teamblue.members." + i6 + ".kills", 0);
																Teamblue.save(TeamblueFile);
																sender.sendMessage(ChatColor.GOLD + "You have joined team " + ChatColor.BLUE + "blue" + ChatColor.GOLD + "!");
																scoreboard.getTeam("blue").addPlayer((OfflinePlayer) sender);
																return false;
															}
															i6++;
														}
													}
													if (Teamblue.get("Teamblue.members." + i5 + ".name").equals(sender.getName()) == true) {
														sender.sendMessage(ChatColor.RED + "You have already joined a team!");
														return false;
													}
													i5++;
												}
											}else {
												return true;
											}
											i4++;
										}
									}
									return true;
								}catch(Exception e) {
									return true;
								}
							}
						}else {
							// Reached with three or more arguments; exactly two arguments with a
							// second word other than red or blue send no message at all and fall
							// through to the final return.
							sender.sendMessage(ChatColor.RED + "That isn't a option! Do /painball join <red / blue>");
						}
					}else {
						sender.sendMessage(ChatColor.RED + "You can't joined when the game is Start!");
					}
				}else if (args[0].equals("leave") == true) {
					// Leaving is refused during a game, for the same reason as joining.
					if (GameIsStart == false) {
						if (args.length == 1) {
							
							Scoreboard scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();
						
							try {
								
								// A missing blue file just moves on to the red search.
								if (TeamblueFile.exists() == true) {
								
									Teamblue.load(TeamblueFile);
									
									int i1 = 1;
									
									// Stops at the first missing slot, which is why leave blanks
									// rather than removes: a removed slot would hide every later
									// slot from this scan and from the others.
									while (Teamblue.contains("Teamblue.members." + i1 + ".name") == true) {
									
										if (Teamblue.get("Teamblue.members." + i1 + ".name").equals(sender.getName()) == true) {
											// The name becomes a single space and kills drop to 0,
											// so the slot stays in the numbering and join can
											// reuse it.
											Teamblue.set("Teamblue.members." + i1 + ".name", " ");
											Teamblue.set("Teamblue.members." + i1 + ".kills", 0);
											Teamblue.save(TeamblueFile);
											sender.sendMessage(ChatColor.GOLD + "You have leaved team " + ChatColor.BLUE + "blue" + ChatColor.GOLD + "!");
											// The player goes to scoreboard team white, which must
											// exist on the main scoreboard.
											scoreboard.getTeam("white").addPlayer((OfflinePlayer) sender);
											return false;
										}
										i1++;
									}
								}
								// Reached only when the sender was not found among the blue slots.
								if (TeamredFile.exists() == true) {
								
									Teamred.load(TeamredFile);
									int i2 = 1;
									
									while (true) {
										if (Teamred.contains("Teamred.members." + i2 + ".name") == true) {
											
											if (Teamred.get("Teamred.members." + i2 + ".name").equals(sender.getName()) == true) {
												Teamred.set("Teamred.members." + i2 + ".name", " ");
												Teamred.set("Teamred.members." + i2 + ".kills", 0);
												Teamred.save(TeamredFile);
												sender.sendMessage(ChatColor.GOLD + "You have leaved team " + ChatColor.RED + "red" + ChatColor.GOLD + "!");
												scoreboard.getTeam("white").addPlayer((OfflinePlayer) sender);
												return false;
											}
										}else {
											// The first missing red slot without a match means the
											// sender is on neither team.
											sender.sendMessage(ChatColor.RED + "You haven't joined a team yet!");
											return true;
										}
										i2++;
									}
								}
								// Reached only when teamred.yml is missing, with no message; with
								// the red file present the loop above returns on every path.
								return true;
							}catch(Exception e) {
								return true;
							}
						}else {
							// Any argument after leave is refused.
							sender.sendMessage(ChatColor.RED + "That isn't a option! Do /painball leave");
						}
					}else {
						sender.sendMessage(ChatColor.RED + "You can't leave when the game is Start!");
					}
				}else if (args[0].equals("start") == true) {
					if (GameIsStart == false) {
						// Only unsigned digit strings pass, so signs and decimals are turned away
						// before any parsing.
						String numberonly = "[0-9]+";
						if (args.length == 1) {
							sender.sendMessage(ChatColor.GOLD + "Do /painball start <time> <Sec/Min>");
						}else if (args.length == 2) {
							// With only a time given the unit is still missing: a valid number
							// gets the usage line, anything else the not-a-number message.
							if (args[1].matches(numberonly) == false) {
								sender.sendMessage(args[1] + " isn't a number!");
							}else {
							sender.sendMessage(ChatColor.GOLD + "Do /painball start <time> <Sec/Min>");
							}
						}else if (args.length == 3) {
							if (args[1].matches(numberonly) == false) {
								sender.sendMessage(ChatColor.RED + args[1] + " isn't a number!");
							}else if (args[2].equals("Sec") == true) {
								// seconds is written before the limit check, but a refused value
								// starts nothing and the next start overwrites it.
								seconds = Integer.parseInt(args[1]);
								startseconds = 10;
								// 600 seconds equals the ten-minute cap of the Min branch; 0 is
								// allowed and sends the game timer straight to the results on its
								// first run.
								if (seconds > 600) {
									sender.sendMessage(ChatColor.RED + "You can't have more than 600 seconds!");
								}else {
								
									// Set before the countdown is scheduled, so a second start
									// during the countdown is already refused.
									GameIsStart = true;
									// Runs every 20 ticks, one second at the normal 20 ticks per
									// second. With startseconds at 10, runs 1 to 10 announce 10
									// down to 1, run 11 spawns and equips the players, and run 12
									// starts the game tasks and cancels this one, so it runs
									// twelve times.
									taskId1 = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(JavaPlugin.getPlugin(Main.class), new Runnable() {
										@Override
										public void run() {
											if (startseconds != -1) {
												if (startseconds != 0) {
													// countdown before the game
													for (Player playerall : Bukkit.getOnlinePlayers()) {
														// Inventories are cleared on every countdown second,
														// so items picked up during the countdown are gone
														// as well.
														playerall.getInventory().clear();
														// Always true here, since the countdown starts at 10
														// and only falls.
														if (startseconds <= 10) {
															playerall.sendMessage(ChatColor.GOLD + "The game will start in " + startseconds + " Seconds!");
														}
													}
													startseconds--;
													return;
												}
												// The start run: every online player is told Start!
												// and given the kit, whether on a team or not.
												for (Player playerall : Bukkit.getOnlinePlayers()) {
													playerall.sendMessage(ChatColor.GOLD + "Start!");
													// world stays null unless a team slot matches this
													// player, and the teleport check below relies on
													// that.
													World world = null;
													Double x = 0.0;
													Double y = 0.0;
													Double z = 0.0;
													float yaw = 0;
													float pitch = 0;
													// Red is searched before blue and both write the
													// same variables, so a name found in both files ends
													// up with the blue spawn.
													if (TeamredFile.exists() == true) {
														try {
															// Load errors are swallowed, which leaves that
															// team's spawn unset for this player.
															Teamred.load(TeamredFile);
															int i1 = 1;
															while (Teamred.contains("Teamred.members." + i1 + ".name") == true) {
																if (Teamred.get("Teamred.members." + i1 + ".name").equals(playerall.getName()) == true) {
																	world = Bukkit.getServer().getWorld(Teamred.getString("Teamred.Spawn.world"));
																	// Spawns are stored as block coordinates, so adding
																	// 0.5 to x and z stands the player in the middle of
																	// the block; for example block x 10 becomes 10.5,
																	// while y is used as stored.
																	x = Teamred.getDouble("Teamred.Spawn.x") + 0.5;
																	y = Teamred.getDouble("Teamred.Spawn.y");
																	z = Teamred.getDouble("Teamred.Spawn.z") + 0.5;
																	// Yaw and pitch are read as ints because setspawn
																	// writes them as ints.
																	yaw = Teamred.getInt("Teamred.Spawn.yaw");
																	pitch = Teamred.getInt("Teamred.Spawn.pitch");
																	break;
																}
																i1++;
															}
														}catch(Exception e) {
															
														}
													}
													if (TeamblueFile.exists() == true) {
														try {
															Teamblue.load(TeamblueFile);
															int i2 = 1;
															while (Teamblue.contains("Teamblue.members." + i2 + ".name") == true) {
																if (Teamblue.get("Teamblue.members." + i2 + ".name").equals(playerall.getName()) == true) {
																	world = Bukkit.getServer().getWorld(Teamblue.getString("Teamblue.Spawn.world"));
																	x = Teamblue.getDouble("Teamblue.Spawn.x") + 0.5;
																	y = Teamblue.getDouble("Teamblue.Spawn.y");
																	z = Teamblue.getDouble("Teamblue.Spawn.z") + 0.5;
																	yaw = Teamblue.getInt("Teamblue.Spawn.yaw");
																	pitch = Teamblue.getInt("Teamblue.Spawn.pitch");
																	break;
																}
																i2++;
															}
														}catch(Exception e) {
															
														}
													}
													playerall.getInventory().clear();
													// A player in neither team has no spawn and stays where they are.
													if (world != null) {
														playerall.teleport(new Location(world, x, y, z, yaw, pitch));
													}
													// The kit is added after the clear, so each player
													// starts the game with one blaze rod and 32
													// snowballs and nothing else.
													ItemStack Blazerod = new ItemStack(Material.BLAZE_ROD, 1);
													ItemStack Snowballs = new ItemStack(Material.SNOW_BALL, 32);
													playerall.getInventory().addItem(Blazerod);
													playerall.getInventory().addItem(Snowballs);
												}
												// Moving to -1 makes the next run take the path
												// below instead of repeating the start.
												startseconds--;
												return;
											}
											// On this run the refill task is scheduled with no
											// delay and a 40-tick period, giving every online
											// player one snowball every two seconds until the game
											// timer's cleanup cancels it.
											taskId3 = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(JavaPlugin.getPlugin(Main.class), new Runnable() {
												@Override
												public void run() {
													for (Player playerall : Bukkit.getOnlinePlayers()) {
														ItemStack Snowball = new ItemStack(Material.SNOW_BALL, 1);
														playerall.getInventory().addItem(Snowball);
													}
												}	
											}, 0, 40);
											
											// The game timer runs once a second from now on; its
											// id goes into taskId2 so that its own last run can
											// cancel it.
											taskId2 = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(JavaPlugin.getPlugin(Main.class), new Runnable() {
												@Override
												public void run() {
													// seconds above 0 is a normal run, 0 is the results
													// run and -1 the cleanup run.
													if (seconds != -1) {
														if (seconds != 0) {
															for (Player playerall : Bukkit.getOnlinePlayers()) {
																// Notices fire only on exact values, so a 300-second
																// game gets the 5-minute notice on its first run,
																// while a 250-second game hears nothing until 120.
																if (seconds == 600) {
																	playerall.sendMessage(ChatColor.GOLD + "10 Minutes remaining!");
																}
																if (seconds == 300) {
																	playerall.sendMessage(ChatColor.GOLD + "5 Minutes remaining!");
																}
																if (seconds == 120) {
																	playerall.sendMessage(ChatColor.GOLD + "2 Minutes remaining!");
																}
																if (seconds == 60) {
																	playerall.sendMessage(ChatColor.GOLD + "60 Seconds remaining!");
																}
																if (seconds == 30) {
																	playerall.sendMessage(ChatColor.GOLD + "30 Seconds remaining!");
																}
																if (seconds == 20) {
																	playerall.sendMessage(ChatColor.GOLD + "20 Seconds remaining!");
																}
																// Each of the last ten seconds is announced, 10 down
																// to 1.
																if (seconds <= 10) {
																	playerall.sendMessage(ChatColor.GOLD + "" + seconds + " Seconds remaining!");
																}
															}
															seconds--;
															return;
														}
														
														// The results run: totals and the board are rebuilt
														// from zero, because the fields keep their values
														// from any earlier game.
														Number1Kills = 0;
														Number2Kills = 0;
														Number3Kills = 0;
														Number1Name = "";
														Number2Name = "";
														Number3Name = "";
														Teamredkills = 0;
														Teambluekills = 0;
														
														if (TeamredFile.exists() == true) {
															try {
																Teamred.load(TeamredFile);
																int i3 = 1;
																// Each red slot adds its kills to the team total;
																// blank slots hold 0 kills, so they add nothing and
																// never reach the board.
																while (Teamred.contains("Teamred.members." + i3 + ".name") == true) {
																	Teamredkills = Teamredkills + Teamred.getInt("Teamred.members." + i3 + ".kills");
																	
																	// Inserts into the top three with strict
																	// comparisons, so a tie keeps the earlier entry
																	// ahead, red slots before blue and lower slots
																	// first. Example: kills 5, 3, 5 in that order give
																	// #1 the first 5, #2 the second 5 and #3 the 3,
																	// because the last 5 is not above #1 and only pushes
																	// the old #2 down.
																	if (Number3Kills < Teamred.getInt("Teamred.members." + i3 + ".kills")) {
																	
																		if (Number2Kills < Teamred.getInt("Teamred.members." + i3 + ".kills")) {
																	
																			if (Number1Kills < Teamred.getInt("Teamred.members." + i3 + ".kills")) {
																				// A new leader moves #2 to #3 and #1 to #2 before
																				// taking #1; the old #3 drops off the board.
																				Number3Kills = Number2Kills;
																				Number3Name = Number2Name;
																				Number2Kills = Number1Kills;
																				Number2Name = Number1Name;
																				Number1Kills = Teamred.getInt("Teamred.members." + i3 + ".kills");
																				Number1Name = Teamred.getString("Teamred.members." + i3 + ".name");
																			}else {
																				Number3Kills = Number2Kills;
																				Number3Name = Number2Name;
																				Number2Kills = Teamred.getInt("Teamred.members." + i3 + ".kills");
																				Number2Name = Teamred.getString("Teamred.members." + i3 + ".name");
																			}
																		}else {
																			// Beating only #3 replaces it outright.
																			Number3Kills = Teamred.getInt("Teamred.members." + i3 + ".kills");
																			Number3Name = Teamred.getString("Teamred.members." + i3 + ".name");
																		}
																	}
																	i3++;
																}
															}catch(Exception e) {
														
															}
														}
														
														// Blue goes on with the same board and totals
														// without resetting them, so the top three span both
														// teams.
														if (TeamblueFile.exists() == true) {
															try {
																Teamblue.load(TeamblueFile);
																int i4 = 1;
																while (Teamblue.contains("Teamblue.members." + i4 + ".name") == true) {
																	Teambluekills = Teambluekills + Teamblue.getInt("Teamblue.members." + i4 + ".kills");
																	if (Number3Kills < Teamblue.getInt("Teamblue.members." + i4 + ".kills")) {
																		
																		if (Number2Kills < Teamblue.getInt("Teamblue.members." + i4 + ".kills")) {
																		
																			if (Number1Kills < Teamblue.getInt("Teamblue.members." + i4 + ".kills")) {
																				Number3Kills = Number2Kills;
																				Number3Name = Number2Name;
																				Number2Kills = Number1Kills;
																				Number2Name = Number1Name;
																				Number1Kills = Teamblue.getInt("Teamblue.members." + i4 + ".kills");
																				Number1Name = Teamblue.getString("Teamblue.members." + i4 + ".name");
																			}else {
																				Number3Kills = Number2Kills;
																				Number3Name = Number2Name;
																				Number2Kills = Teamblue.getInt("Teamblue.members." + i4 + ".kills");
																				Number2Name = Teamblue.getString("Teamblue.members." + i4 + ".name");
																			}
																		}else {
																			Number3Kills = Teamblue.getInt("Teamblue.members." + i4 + ".kills");
																			Number3Name = Teamblue.getString("Teamblue.members." + i4 + ".name");
																		}
																	}
																	i4++;
																}
															}catch(Exception e) {
														
															}
														}
								
								
														for (Player playerall : Bukkit.getOnlinePlayers()) {
															
															playerall.sendMessage(ChatColor.DARK_GRAY + "=====================");
															// The team with the higher summed kills wins; equal
															// sums, 0 to 0 included, are a draw.
															if (Teambluekills < Teamredkills) {
																playerall.sendMessage(ChatColor.GOLD + "     Team " + ChatColor.RED + "Red" + ChatColor.GOLD + " won!    ");
															}else if (Teambluekills > Teamredkills) {
																playerall.sendMessage(ChatColor.GOLD + "     Team " + ChatColor.BLUE + "Blue" + ChatColor.GOLD + " won!   ");
															}else if (Teambluekills == Teamredkills) {
																playerall.sendMessage(ChatColor.GOLD + "         DRAW!        ");
															}
															
															// pad the names so the kill counts line up
															spaces = 15 - Number1Name.length();
															// Each name is padded to 15 characters so the kill
															// counts start in one column; a name of 15 or more
															// gets no spaces and is not cut. Example: Steve (5
															// characters) gets 10 spaces, an empty place 15. The
															// padded names are stored back in the fields, so for
															// every later player the loop count is zero.
															for (int s = 0; s < spaces; s++) {
																Number1Name = Number1Name + " ";
															}
															
															spaces = 15 - Number2Name.length();
															for (int s = 0; s < spaces; s++) {
																Number2Name = Number2Name + " ";
															}
															
															spaces = 15 - Number3Name.length();
															for (int s = 0; s < spaces; s++) {
																Number3Name = Number3Name + " ";
															}
															
															playerall.sendMessage(ChatColor.GOLD + "                     ");
															playerall.sendMessage(ChatColor.GOLD + "           Top 3        ");
															// Places nobody reached show an empty padded name
															// and 0 kills.
															playerall.sendMessage(ChatColor.GREEN + "   1 " + Number1Name + " " + Number1Kills);
															playerall.sendMessage(ChatColor.YELLOW + "   2 " + Number2Name + " " + Number2Kills);
															playerall.sendMessage(ChatColor.RED + "   3 " + Number3Name + " " + Number3Kills);
															playerall.sendMessage(ChatColor.GOLD + "                     ");

															// Finds this player's own kills; the file is
															// reloaded on every pass, a load error ends the rest
															// of the lookup, and a player on neither team gets
															// no kills line.
															int i4 = 1;
															try {
																while (true) {
																	Teamblue.load(TeamblueFile);
																	if (Teamblue.contains("Teamblue.members." + i4 + ".name") == false) {
																		break;
																	}
																	if (Teamblue.get("Teamblue.members." + i4 + ".name").equals(playerall.getName()) == true) {
																		playerkills = Teamblue.getInt("Teamblue.members." + i4 + ".kills");
																		playerall.sendMessage(ChatColor.GOLD + "You have " + playerkills + " kills made!");
																	}
																	i4++;
																}
																
																int i5 = 1;
																while (true) {
																	Teamred.load(TeamredFile);
																	if (Teamred.contains("Teamred.members." + i5 + ".name") == false) {
																		break;
																	}
																	if (Teamred.get("Teamred.members." + i5 + ".name").equals(playerall.getName()) == true) {
																		playerkills = Teamred.getInt("Teamred.members." + i5 + ".kills");
																		playerall.sendMessage(ChatColor.GOLD + "You have " + playerkills + " kills made!");
																	}
																	i5++;
																}
															}catch(Exception e) {
																
															}
															// The lobby location starts from a null world and
															// zero coordinates, which the config values replace
															// once config.yml loads.
															World world = null;
															Double x = 0.0;
															Double y = 0.0;
															Double z = 0.0;
															float yaw = 0;
															float pitch = 0;
															playerall.sendMessage(ChatColor.DARK_GRAY + "=====================");
															Scoreboard scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();
															// Every online player, on a team or not, is moved to
															// scoreboard team white and loses their inventory.
															scoreboard.getTeam("white").addPlayer(playerall);
															playerall.getInventory().clear();
															
															// The lobby is read again for each player, with the
															// same 0.5 centring as the team spawns.
															if (ConfigFile.exists() == true) {
																
																try {

																	Config.load(ConfigFile);
																	world = Bukkit.getServer().getWorld(Config.getString("Lobby.world"));
																	x = Config.getDouble("Lobby.x") + 0.5;
																	y = Config.getDouble("Lobby.y");
																	z = Config.getDouble("Lobby.z") + 0.5;
																	yaw = Config.getInt("Lobby.yaw");
																	pitch = Config.getInt("Lobby.pitch");
																	
																}catch(Exception e) {
													
																}
															}
															// The teleport runs whether or not config.yml was
															// found or loaded.
															playerall.teleport(new Location(world, x, y, z, yaw, pitch));
														}
														// After the results every slot in both files is
														// blanked and saved, slot by slot, keeping the slot
														// numbers for the next join; the configs used are
														// the ones last loaded above.
														try {
															int i6 = 1;
															while (Teamred.contains("Teamred.members." + i6 + ".name") == true) {
																Teamred.set("Teamred.members." + i6 + ".name", " ");
																Teamred.set("Teamred.members." + i6 + ".kills", 0);
																Teamred.save(TeamredFile);
																i6++;
															}
															int i7 = 1;
															while (Teamblue.contains("Teamblue.members." + i7 + ".name") == true) {
																Teamblue.set("Teamblue.members." + i7 + ".name", " ");
																Teamblue.set("Teamblue.members." + i7 + ".kills", 0);
																Teamblue.save(TeamblueFile);
																i7++;
															}
														}catch(Exception e) {
															
														}
														// seconds becomes -1 so the next run does the
														// cleanup.
														seconds--;
														return;
													}
													// The cleanup run, one second after the results: the
													// flag clears so commands work again, and both game
													// tasks stop.
													GameIsStart = false;
													Bukkit.getScheduler().cancelTask(taskId3);
													Bukkit.getScheduler().cancelTask(taskId2);
												}
											}, 0L, 20L);
											// The cancel comes after both schedule calls, so the
											// countdown stops only once the game tasks exist and
											// never runs this path a second time.
											Bukkit.getScheduler().cancelTask(taskId1);
										}
									}, 0L, 20L);
									
									return false;
								}
								
							}else if (args[2].equals("Min") == true) {
								// Minutes are turned into seconds before the limit check. Example:
								// 3 Min gives seconds 180; 10 Min gives 600, so the game timer
								// announces ten minutes left on its first run.
								minutes = Integer.parseInt(args[1]);
								seconds = minutes * 60;
								startseconds = 10;
								// The cap is checked on minutes, so 10 passes and 11 is refused; a
								// refused value starts nothing, as in the Sec branch.
								if (minutes > 10) {
									sender.sendMessage(ChatColor.RED + "You can't have more than 10 minutes!");
								}else {
								
								// From here the Min branch repeats the Sec branch step for step;
								// only the way seconds was computed differs.
								GameIsStart = true;
								// The same twelve runs: ten announcements, the start run, then the
								// run that starts the game tasks.
								taskId1 = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(JavaPlugin.getPlugin(Main.class), new Runnable() {
									@Override
									public void run() {
										if (startseconds != -1) {
											if (startseconds != 0) {
												// countdown before the game
												for (Player playerall : Bukkit.getOnlinePlayers()) {
													playerall.getInventory().clear();
													if (startseconds <= 10) {
														playerall.sendMessage(ChatColor.GOLD + "The game will start in " + startseconds + " Seconds!");
													}
												}
												startseconds--;
												return;
											}
											for (Player playerall : Bukkit.getOnlinePlayers()) {
												playerall.sendMessage(ChatColor.GOLD + "Start!");
												World world = null;
												Double x = 0.0;
												Double y = 0.0;
												Double z = 0.0;
												float yaw = 0;
												float pitch = 0;
												// Same spawn lookup: red first, then blue, so a name
												// in both files gets the blue spawn.
												if (TeamredFile.exists() == true) {
													try {
														Teamred.load(TeamredFile);
														int i1 = 1;
														while (Teamred.contains("Teamred.members." + i1 + ".name") == true) {
															if (Teamred.get("Teamred.members." + i1 + ".name").equals(playerall.getName()) == true) {
																world = Bukkit.getServer().getWorld(Teamred.getString("Teamred.Spawn.world"));
																x = Teamred.getDouble("Teamred.Spawn.x") + 0.5;
																y = Teamred.getDouble("Teamred.Spawn.y");
																z = Teamred.getDouble("Teamred.Spawn.z") + 0.5;
																yaw = Teamred.getInt("Teamred.Spawn.yaw");
																pitch = Teamred.getInt("Teamred.Spawn.pitch");
																break;
															}
															i1++;
														}
													}catch(Exception e) {
														
													}
												}
												if (TeamblueFile.exists() == true) {
													try {
														Teamblue.load(TeamblueFile);
														int i2 = 1;
														while (Teamblue.contains("Teamblue.members." + i2 + ".name") == true) {
															if (Teamblue.get("Teamblue.members." + i2 + ".name").equals(playerall.getName()) == true) {
																world = Bukkit.getServer().getWorld(Teamblue.getString("Teamblue.Spawn.world"));
																x = Teamblue.getDouble("Teamblue.Spawn.x") + 0.5;
																y = Teamblue.getDouble("Teamblue.Spawn.y");
																z = Teamblue.getDouble("Teamblue.Spawn.z") + 0.5;
																yaw = Teamblue.getInt("Teamblue.Spawn.yaw");
																pitch = Teamblue.getInt("Teamblue.Spawn.pitch");
																break;
															}
															i2++;
														}
													}catch(Exception e) {
														
													}
												}
												playerall.getInventory().clear();
												// A player in neither team has no spawn and stays where they are.
												if (world != null) {
													playerall.teleport(new Location(world, x, y, z, yaw, pitch));
												}
												ItemStack Blazerod = new ItemStack(Material.BLAZE_ROD, 1);
												ItemStack Snowballs = new ItemStack(Material.SNOW_BALL, 32);
												playerall.getInventory().addItem(Blazerod);
												playerall.getInventory().addItem(Snowballs);
											}
											startseconds--;
											return;
										}
										// Refill every 40 ticks, stopped by the game timer's
										// cleanup run.
										taskId3 = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(JavaPlugin.getPlugin(Main.class), new Runnable() {
											@Override
											public void run() {
												for (Player playerall : Bukkit.getOnlinePlayers()) {
													ItemStack Snowball = new ItemStack(Material.SNOW_BALL, 1);
													playerall.getInventory().addItem(Snowball);
												}
											}	
										}, 0, 40);
										
										taskId2 = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(JavaPlugin.getPlugin(Main.class), new Runnable() {
												@Override
												public void run() {
													// Same scheme as the Sec branch: above 0 counts
													// down, 0 shows results, -1 cleans up.
													if (seconds != -1) {
														if (seconds != 0) {
															for (Player playerall : Bukkit.getOnlinePlayers()) {
																if (seconds == 600) {
																	playerall.sendMessage(ChatColor.GOLD + "10 Minutes remaining!");
																}
																if (seconds == 300) {
																	playerall.sendMessage(ChatColor.GOLD + "5 Minutes remaining!");
																}
																if (seconds == 120) {
																	playerall.sendMessage(ChatColor.GOLD + "2 Minutes remaining!");
																}
																if (seconds == 60) {
																	playerall.sendMessage(ChatColor.GOLD + "60 Seconds remaining!");
																}
																if (seconds == 30) {
																	playerall.sendMessage(ChatColor.GOLD + "30 Seconds remaining!");
																}
																if (seconds == 20) {
																	playerall.sendMessage(ChatColor.GOLD + "20 Seconds remaining!");
																}
																if (seconds <= 10) {
																	playerall.sendMessage(ChatColor.GOLD + "" + seconds + " Seconds remaining!");
																}
															}
															seconds--;
															return;
														}
														
														// Totals and board are rebuilt from zero, since
														// earlier games leave values in the fields.
														Number1Kills = 0;
														Number2Kills = 0;
														Number3Kills = 0;
														Number1Name = "";
														Number2Name = "";
														Number3Name = "";
														Teamredkills = 0;
														Teambluekills = 0;
														
														if (TeamredFile.exists() == true) {
															try {
																Teamred.load(TeamredFile);
																int i3 = 1;
																while (Teamred.contains("Teamred.members." + i3 + ".name") == true) {
																	Teamredkills = Teamredkills + Teamred.getInt("Teamred.members." + i3 + ".kills");
																	
																	// Same strict insertion, so ties keep red slots and
																	// lower slots ahead.
																	if (Number3Kills < Teamred.getInt("Teamred.members." + i3 + ".kills")) {
																	
																		if (Number2Kills < Teamred.getInt("Teamred.members." + i3 + ".kills")) {
																	
																			if (Number1Kills < Teamred.getInt("Teamred.members." + i3 + ".kills")) {
																				Number3Kills = Number2Kills;
																				Number3Name = Number2Name;
																				Number2Kills = Number1Kills;
																				Number2Name = Number1Name;
																				Number1Kills = Teamred.getInt("Teamred.members." + i3 + ".kills");
																				Number1Name = Teamred.getString("Teamred.members." + i3 + ".name");
																			}else {
																				Number3Kills = Number2Kills;
																				Number3Name = Number2Name;
																				Number2Kills = Teamred.getInt("Teamred.members." + i3 + ".kills");
																				Number2Name = Teamred.getString("Teamred.members." + i3 + ".name");
																			}
																		}else {
																			Number3Kills = Teamred.getInt("Teamred.members." + i3 + ".kills");
																			Number3Name = Teamred.getString("Teamred.members." + i3 + ".name");
																		}
																	}
																	i3++;
																}
															}catch(Exception e) {
															
															}
														}
														
														if (TeamblueFile.exists() == true) {
															try {
																Teamblue.load(TeamblueFile);
																int i4 = 1;
																while (Teamblue.contains("Teamblue.members." + i4 + ".name") == true) {
																	Teambluekills = Teambluekills + Teamblue.getInt("Teamblue.members." + i4 + ".kills");
																	if (Number3Kills < Teamblue.getInt("Teamblue.members." + i4 + ".kills")) {
																		
																		if (Number2Kills < Teamblue.getInt("Teamblue.members." + i4 + ".kills")) {
																		
																			if (Number1Kills < Teamblue.getInt("Teamblue.members." + i4 + ".kills")) {
																				Number3Kills = Number2Kills;
																				Number3Name = Number2Name;
																				Number2Kills = Number1Kills;
																				Number2Name = Number1Name;
																				Number1Kills = Teamblue.getInt("Teamblue.members." + i4 + ".kills");
																				Number1Name = Teamblue.getString("Teamblue.members." + i4 + ".name");
																			}else {
																				Number3Kills = Number2Kills;
																				Number3Name = Number2Name;
																				Number2Kills = Teamblue.getInt("Teamblue.members." + i4 + ".kills");
																				Number2Name = Teamblue.getString("Teamblue.members." + i4 + ".name");
																			}
																		}else {
																			Number3Kills = Teamblue.getInt("Teamblue.members." + i4 + ".kills");
																			Number3Name = Teamblue.getString("Teamblue.members." + i4 + ".name");
																		}
																	}
																	i4++;
																}
															}catch(Exception e) {
															
															}
														}
														
														// Results go to every online player, including those
														// who never joined a team.
														for (Player playerall : Bukkit.getOnlinePlayers()) {
															
															playerall.sendMessage(ChatColor.DARK_GRAY + "=====================");
															if (Teambluekills < Teamredkills) {
																playerall.sendMessage(ChatColor.GOLD + "     Team " + ChatColor.RED + "Red" + ChatColor.GOLD + " won!    ");
															}else if (Teambluekills > Teamredkills) {
																playerall.sendMessage(ChatColor.GOLD + "     Team " + ChatColor.BLUE + "Blue" + ChatColor.GOLD + " won!   ");
															}else if (Teambluekills == Teamredkills) {
																playerall.sendMessage(ChatColor.GOLD + "         DRAW!        ");
															}
															
															// pad the names so the kill counts line up
															spaces = 15 - Number1Name.length();
															// Padding is written back to the fields, so only the
															// first player's pass adds spaces.
															for (int s = 0; s < spaces; s++) {
																Number1Name = Number1Name + " ";
															}
															
															spaces = 15 - Number2Name.length();
															for (int s = 0; s < spaces; s++) {
																Number2Name = Number2Name + " ";
															}
															
															spaces = 15 - Number3Name.length();
															for (int s = 0; s < spaces; s++) {
																Number3Name = Number3Name + " ";
															}
															
															playerall.sendMessage(ChatColor.GOLD + "                     ");
															playerall.sendMessage(ChatColor.GOLD + "           Top 3        ");
															playerall.sendMessage(ChatColor.GREEN + "   1 " + Number1Name + " " + Number1Kills);
															playerall.sendMessage(ChatColor.YELLOW + "   2 " + Number2Name + " " + Number2Kills);
															playerall.sendMessage(ChatColor.RED + "   3 " + Number3Name + " " + Number3Kills);
															playerall.sendMessage(ChatColor.GOLD + "                     ");
															
															// Own kills lookup, reloading the file on each pass;
															// a load error ends it.
															int i6 = 1;
															try {				
																while (true) {
																	Teamblue.load(TeamblueFile);
																	if (Teamblue.contains("Teamblue.members." + i6 + ".name") == false) {
																		break;
																	}
																	if (Teamblue.get("Teamblue.members." + i6 + ".name").equals(playerall.getName()) == true) {
																		playerkills = Teamblue.getInt("Teamblue.members." + i6 + ".kills");
																		playerall.sendMessage(ChatColor.GOLD + "You have " + playerkills + " kills made!");
																	}
																	i6++;
																}
																
																int i7 = 1;
																while (true) {
																	Teamred.load(TeamredFile);
																	if (Teamred.contains("Teamred.members." + i7 + ".name") == false) {
																		break;
																	}
																	if (Teamred.get("Teamred.members." + i7 + ".name").equals(playerall.getName()) == true) {
																		playerkills = Teamred.getInt("Teamred.members." + i7 + ".kills");
																		playerall.sendMessage(ChatColor.GOLD + "You have " + playerkills + " kills made!");
																	}
																	i7++;
																}
																
															}catch(Exception e) {
															
															}
															
															World world = null;
															Double x = 0.0;
															Double y = 0.0;
															Double z = 0.0;
															float yaw = 0;
															float pitch = 0;
															playerall.sendMessage(ChatColor.DARK_GRAY + "=====================");
															Scoreboard scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();
															scoreboard.getTeam("white").addPlayer(playerall);
															playerall.getInventory().clear();
															
															if (ConfigFile.exists() == true) {
																
																try {

																	Config.load(ConfigFile);
																	world = Bukkit.getServer().getWorld(Config.getString("Lobby.world"));
																	x = Config.getDouble("Lobby.x") + 0.5;
																	y = Config.getDouble("Lobby.y");
																	z = Config.getDouble("Lobby.z") + 0.5;
																	yaw = Config.getInt("Lobby.yaw");
																	pitch = Config.getInt("Lobby.pitch");
																	
																}catch(Exception e) {
													
																}
															}
															playerall.teleport(new Location(world, x, y, z, yaw, pitch));
														}
														// Blank every slot in both files so the next game
														// starts with no names and 0 kills.
														try {
															int i1 = 1;
															while (Teamred.contains("Teamred.members." + i1 + ".name") == true) {
																Teamred.set("Teamred.members." + i1 + ".name", " ");
																Teamred.set("Teamred.members." + i1 + ".kills", 0);
																Teamred.save(TeamredFile);
																i1++;
															}
															int i2 = 1;
															while (Teamblue.contains("Teamblue.members." + i2 + ".name") == true) {
																Teamblue.set("Teamblue.members." + i2 + ".name", " ");
																Teamblue.set("Teamblue.members." + i2 + ".kills", 0);
																Teamblue.save(TeamblueFile);
																i2++;
															}
														}catch(Exception e) {
														
														}
														seconds--;
														return;
													}
													// Cleared one run after the results, then both game
													// tasks stop.
													GameIsStart = false;
													Bukkit.getScheduler().cancelTask(taskId3);
													Bukkit.getScheduler().cancelTask(taskId2);
												}
											}, 0L, 20L);
										// Cancelled only after the game timer and refill are
										// scheduled.
										Bukkit.getScheduler().cancelTask(taskId1);
									}
								}, 0L, 20L);
								
								return false;
								}
							}else {
								// Any other unit lands here, including lower-case sec or min.
								sender.sendMessage(ChatColor.RED + "That isn't a option! Do /painball start <time> <Sec/Min>");
							}
						}
					}else {
						// A running game blocks a second start until the timer's cleanup run
						// clears the flag.
						sender.sendMessage(ChatColor.RED + "You can't start the game when the game is already Start!");
					}
				}else if (args[0].equals("setspawn") == true) {
					if (GameIsStart == false) {
						if (args.length == 1) {
							// One or two arguments only show the usage; both the target and the
							// facing are needed.
							sender.sendMessage(ChatColor.GOLD + "Do /painball setspawn <red / blue / lobby> <north / east / south / west>");
						}else if (args.length == 2) {
							sender.sendMessage(ChatColor.GOLD + "Do /painball setspawn <red / blue / lobby> <north / east / south / west>");
						}else if (args.length == 3) {
							// The spawn is the block the player stands in, stored as whole
							// numbers; pitch is always written as 0.
							Player player = (Player) sender;
							String world = player.getLocation().getWorld().getName();
							int x = player.getLocation().getBlockX();
							int y = player.getLocation().getBlockY();
							int z = player.getLocation().getBlockZ();
							int pitch = 0;
							int yaw = 0;
							// Minecraft yaw faces south at 0 and turns clockwise, so west is 90,
							// north -180 (the same as 180) and east -90.
							if (args[2].equals("north") == true) {
								yaw = -180;
							}else if (args[2].equals("east") == true) {
								yaw = -90;
							}else if (args[2].equals("south") == true) {
								yaw = 0;
							}else if (args[2].equals("west") == true) {
								yaw = 90;
							}else {
								// An unknown facing returns before the target is looked at, even
								// when the target is valid.
								sender.sendMessage(ChatColor.RED + "That isn't a option! Do /painball setspawn <red / blue / lobby> <north / east / south / west>");
								return false;
							}
							if (args[1].equals("red") == true) {
								// Written only if teamred.yml exists and already holds a
								// Teamred.Spawn section; otherwise, or on any load or save error,
								// nothing is saved and nothing is said.
								if (TeamredFile.exists() == true) {
									try {
										Teamred.load(TeamredFile);
										if (Teamred.contains("Teamred.Spawn") == true) {
											Teamred.set("Teamred.Spawn.world", world);
											Teamred.set("Teamred.Spawn.x", x);
											Teamred.set("Teamred.Spawn.y", y);
											Teamred.set("Teamred.Spawn.z", z);
											Teamred.set("Teamred.Spawn.yaw", yaw);
											Teamred.set("Teamred.Spawn.pitch", pitch);
											Teamred.save(TeamredFile);
											sender.sendMessage(ChatColor.GOLD + "You have set the spawn for team " + ChatColor.RED + "red" + ChatColor.GOLD + "!");
											sender.sendMessage(ChatColor.GOLD + "Spawnpoint team " + ChatColor.RED + "red" + ChatColor.GOLD + " x= " + x + ", y= " + y + ", z= " + z + ", view= " + args[2] + "!");
										}
									}catch(Exception e) {
										
									}
								}
							}else if (args[1].equals("blue") == true) {
								// Same rule for blue: the file and its Teamblue.Spawn section must
								// already exist.
								if (TeamblueFile.exists() == true) {
									try {
										Teamblue.load(TeamblueFile);
										if (Teamblue.contains("Teamblue.Spawn") == true) {
											Teamblue.set("Teamblue.Spawn.world", world);
											Teamblue.set("Teamblue.Spawn.x", x);
											Teamblue.set("Teamblue.Spawn.y", y);
											Teamblue.set("Teamblue.Spawn.z", z);
											Teamblue.set("Teamblue.Spawn.yaw", yaw);
											Teamblue.set("Teamblue.Spawn.pitch", pitch);
											Teamblue.save(TeamblueFile);
											sender.sendMessage(ChatColor.GOLD + "You have set the spawn for team " + ChatColor.BLUE + "blue" + ChatColor.GOLD + "!");
											sender.sendMessage(ChatColor.GOLD + "Spawnpoint team " + ChatColor.BLUE + "blue" + ChatColor.GOLD + " x= " + x + ", y= " + y + ", z= " + z + ", view= " + args[2] + "!");
										}
									}catch(Exception e) {
										
									}
								}
							}else if (args[1].equals("lobby") == true) {
								// The lobby goes to config.yml under Lobby, and only if the file
								// and that section already exist.
								if (ConfigFile.exists() == true) {
									try {
										Config.load(ConfigFile);
										if (Config.contains("Lobby") == true) {
											Config.set("Lobby.world", world);
											Config.set("Lobby.x", x);
											Config.set("Lobby.y", y);
											Config.set("Lobby.z", z);
											Config.set("Lobby.yaw", yaw);
											Config.set("Lobby.pitch", pitch);
											Config.save(ConfigFile);
											sender.sendMessage(ChatColor.GOLD + "You have set the Lobby spawnpoint!");
											sender.sendMessage(ChatColor.GOLD + "Lobby x= " + x + ", y= " + y + ", z= " + z + ", view= " + args[2] + "!");
										}
									}catch(Exception e) {
										
									}
								}
							}else {
								// An unknown target after a valid facing.
								sender.sendMessage(ChatColor.RED + "That isn't a option! Do /painball setspawn <red / blue / lobby> <north / east / south / west>");
							}
						}else {
							// Four or more arguments are refused.
							sender.sendMessage(ChatColor.RED + "That isn't a option! Do /painball setspawn <red / blue / lobby> <north / east / south / west>");
						}
					}else {
						sender.sendMessage(ChatColor.RED + "You can't change the spawnpoint when the game is Start!");
					}
				}else {
					// Any first word that is not join, leave, start or setspawn.
					sender.sendMessage(ChatColor.RED + "That isn't a option! Do /painball!");
				}
			}
		}else {
			sender.sendMessage(ChatColor.RED + "You can't do this command!");
		}
		// Every path that falls through, the error messages above included, ends here with true.
		return true;
	}
}
