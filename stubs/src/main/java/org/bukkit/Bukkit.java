// Stand-in for the Bukkit API of a Minecraft server: the server's players, worlds and commands.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

	static final Map<String, Player> players = new LinkedHashMap<>();
	static final Map<String, World> worlds = new LinkedHashMap<>();
	static PluginManager pluginManager;
	static JavaPlugin plugin;
	private static final ConsoleCommandSender console = new ConsoleCommandSender();
	private static final ScoreboardManager scoreboardManager = new ScoreboardManager();

	private Bukkit() {
	}

	/**
	 * Exact lookup of the lowercased name only; Bukkit's getPlayer also matches a name prefix.
	 */
	public static Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static void broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
	}

	public static World getWorld(String name) {
		return worlds.get(name);
	}

	public static ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	/**
	 * Only this plugin's commands are found here, unlike Bukkit, which dispatches to every
	 * registered command.
	 */
	public static boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = plugin.getCommand(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
