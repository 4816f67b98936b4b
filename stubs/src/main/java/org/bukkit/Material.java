// Stand-in for the Bukkit API of a Minecraft server: the kinds of item that the stand-in server knows.
package org.bukkit;

public enum Material {
	AIR, STONE, DIAMOND_SWORD
}
