// Stand-in for the Bukkit API: a stack of items of one type, with its enchantments.
package org.bukkit.inventory;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {

	private final Material type;
	private int amount;
	private final Set<Enchantment> enchantments = new HashSet<Enchantment>();

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	/**
	 * Always false here, since a stack in this stub can never be given an enchantment.
	 */
	public boolean containsEnchantment(Enchantment enchantment) {
		return enchantments.contains(enchantment);
	}

	public void removeEnchantment(Enchantment enchantment) {
		enchantments.remove(enchantment);
	}

	@Override
	public String toString() {
		return type + " x" + amount;
	}
}
