// Stand-in for the Bukkit API: a snowball in flight, launched by a player.
package org.bukkit.entity;

public class Snowball implements Entity {

	private final Player shooter;
	private boolean glowing;

	public Snowball(Player shooter) {
		this.shooter = shooter;
	}

	@Override
	public EntityType getType() {
		return EntityType.SNOWBALL;
	}

	public Player getShooter() {
		return shooter;
	}

	public void setGlowing(boolean glowing) {
		this.glowing = glowing;
	}

	public boolean isGlowing() {
		return glowing;
	}
}
