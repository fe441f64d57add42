// Stand-in for the Bukkit API: a player's 36 slots; the first one is the main hand.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {

	private final ItemStack[] slots = new ItemStack[36];

	public void clear() {
		for (int i = 0; i < slots.length; i++) {
			slots[i] = null;
		}
	}

	/** Adds to a stack of the same type, else to the first empty slot. */
	public void addItem(ItemStack item) {
		for (ItemStack slot : slots) {
			if (slot != null && slot.getType() == item.getType()) {
				slot.setAmount(slot.getAmount() + item.getAmount());
				return;
			}
		}
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] == null) {
				slots[i] = new ItemStack(item.getType(), item.getAmount());
				return;
			}
		}
	}

	/** Takes that many of the type from the stacks that hold it; an emptied slot is freed. */
	public void removeItem(ItemStack item) {
		int left = item.getAmount();
		for (int i = 0; i < slots.length && left > 0; i++) {
			if (slots[i] != null && slots[i].getType() == item.getType()) {
				int taken = Math.min(left, slots[i].getAmount());
				slots[i].setAmount(slots[i].getAmount() - taken);
				left = left - taken;
				if (slots[i].getAmount() == 0) {
					slots[i] = null;
				}
			}
		}
	}

	public boolean contains(Material type) {
		for (ItemStack slot : slots) {
			if (slot != null && slot.getType() == type) {
				return true;
			}
		}
		return false;
	}

	/** An empty hand holds AIR. */
	public ItemStack getItemInMainHand() {
		return slots[0] == null ? new ItemStack(Material.AIR, 0) : slots[0];
	}

	@Override
	public String toString() {
		List<ItemStack> items = new ArrayList<ItemStack>();
		for (ItemStack slot : slots) {
			if (slot != null) {
				items.add(slot);
			}
		}
		return items.toString();
	}
}
