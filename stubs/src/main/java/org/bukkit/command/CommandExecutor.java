// Stand-in for the Bukkit API of a Minecraft server: what a plugin runs for its command.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args);
}
