// Stand-in for the Bukkit API of a Minecraft server: a command that executors are handed.
package org.bukkit.command;

public class Command {
}
