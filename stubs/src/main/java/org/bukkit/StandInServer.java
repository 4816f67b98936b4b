// Stand-in for the Minecraft server: loads the plugin through plugin.yml, then reads players' lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {

	private StandInServer() {
	}

	/**
	 * Unlike a real Bukkit server, this one loads only the plugin named by main in plugin.yml,
	 * skips the plugins folder, and returns when standard input ends.
	 */
	public static void main(String[] args) throws Exception {
		Bukkit.players.clear();
		Bukkit.worlds.clear();
		Bukkit.worlds.put("world", new World("world"));
		Bukkit.pluginManager = new PluginManager();
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		Bukkit.plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		Bukkit.plugin.onEnable();

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				handle(line);
			} catch (IllegalArgumentException e) {
				System.out.println("Unknown line: " + line);
			}
		}
	}

	private static void handle(String line) {
		String[] words = line.split(" ");
		Player player = words.length > 1 ? Bukkit.getPlayer(words[1]) : null;
		if (words[0].equals("join") && words.length > 1) {
			Player joined = new Player(words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length)),
					new Location(Bukkit.getWorld("world"), 0, 64, 0, 0, 0));
			Bukkit.players.put(words[1].toLowerCase(), joined);
			Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(joined));
		} else if (words[0].equals("hold") && player != null && words.length == 3) {
			player.getInventory().setItemInHand(new ItemStack(Material.valueOf(words[2])));
		} else if (words[0].equals("move") && player != null && words.length == 5) {
			Location at = player.getLocation();
			player.teleport(new Location(at.getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]),
					Double.parseDouble(words[4]), at.getYaw(), at.getPitch()));
		} else if (words[0].equals("hurt") && player != null) {
			player.setHealth(1);
			player.setFoodLevel(0);
		} else if (words[0].equals("look") && player != null) {
			System.out.println(player);
		} else {
			CommandSender sender = words[0].equals("console") ? Bukkit.getConsoleSender() : Bukkit.getPlayer(words[0]);
			String text = line.substring(words[0].length()).stripLeading();
			if (sender != null && text.startsWith("/")) {
				Bukkit.dispatchCommand(sender, text.substring(1));
			} else if (sender instanceof Player && !text.isEmpty()) {
				AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent((Player) sender, text);
				Bukkit.getPluginManager().callEvent(chat);
				String shown = String.format(chat.getFormat(), ((Player) sender).getName(), chat.getMessage());
				for (Player online : Bukkit.getOnlinePlayers()) {
					online.sendMessage(shown);
				}
			} else {
				System.out.println("Unknown line: " + line);
			}
		}
	}
}
