// Stand-in for the Bukkit API of a Minecraft server: where an objective shows.
package org.bukkit.scoreboard;

public enum DisplaySlot {
	SIDEBAR
}
