// Stand-in for the Bukkit API: an enchantment an item can carry.
package org.bukkit.enchantments;

public class Enchantment {

	public static final Enchantment ARROW_INFINITE = new Enchantment();
}
