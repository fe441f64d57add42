// Stand-in for the Bukkit API: what a player did with the hand; here only a right-click in the air.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR
}
