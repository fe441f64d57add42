// Stand-in for the Bukkit API: the kinds of entity there are here.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, SNOWBALL
}
