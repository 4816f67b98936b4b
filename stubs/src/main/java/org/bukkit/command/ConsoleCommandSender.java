// Stand-in for the Bukkit API of a Minecraft server: the server's console, printing to standard output.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {

	@Override
	public void sendMessage(String message) {
		// Prints § codes raw; Bukkit's console converts them.
		System.out.println("[console] " + message);
	}
}
