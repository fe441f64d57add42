// Stand-in for the Bukkit API: the item types the plug-in uses, and AIR for an empty hand.
package org.bukkit;

public enum Material {
	AIR, BLAZE_ROD, SNOW_BALL
}
