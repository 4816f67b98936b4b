// Stand-in for the Bukkit API of a Minecraft server: one item of a material, with its meta.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public ItemMeta getItemMeta() {
		// Bukkit gives null meta for AIR; this stub returns an empty meta for every material.
		return meta == null ? new ItemMeta() : new ItemMeta(meta);
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : new ItemMeta(meta);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ItemStack && type == ((ItemStack) other).type && Objects.equals(meta, ((ItemStack) other).meta);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, meta);
	}

	@Override
	public String toString() {
		return type + (meta == null ? "" : " lore=" + meta);
	}
}
