// Stand-in for the Bukkit API of a Minecraft server: a player's own slots; the hand is slot 0.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {

	private final ItemStack[] slots = new ItemStack[36];

	public PlayerInventory(String title) {
		super(title);
	}

	public ItemStack getItemInHand() {
		return slots[0] == null ? new ItemStack(Material.AIR) : slots[0];
	}

	public void setItemInHand(ItemStack item) {
		slots[0] = item;
	}

	public void remove(ItemStack item) {
		for (int i = 0; i < slots.length; i++) {
			if (item.equals(slots[i])) {
				slots[i] = null;
			}
		}
	}

	public void addItem(ItemStack item) {
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] == null) {
				slots[i] = item;
				return;
			}
		}
	}
}
