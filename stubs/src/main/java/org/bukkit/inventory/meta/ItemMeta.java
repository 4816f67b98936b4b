// Stand-in for the Bukkit API of a Minecraft server: an item's extra data, here its lore.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ItemMeta {

	private List<String> lore;

	public ItemMeta() {
	}

	public ItemMeta(ItemMeta meta) {
		setLore(meta.lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	public boolean hasLore() {
		return lore != null && !lore.isEmpty();
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ItemMeta && Objects.equals(lore, ((ItemMeta) other).lore);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(lore);
	}

	@Override
	public String toString() {
		return String.valueOf(lore);
	}
}
