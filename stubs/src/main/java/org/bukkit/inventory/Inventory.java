// Stand-in for the Bukkit API of a Minecraft server: an inventory that a player can open, known by whose it is.
package org.bukkit.inventory;

public class Inventory {

	private final String title;

	public Inventory(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		return title;
	}
}
