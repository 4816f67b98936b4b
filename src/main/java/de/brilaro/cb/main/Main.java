/*
 * Plugin entry point: on enable it makes sure a config.yml exists, loads it into the static config
 * field that the listeners read, and logs a start message to the console. It then binds each
 * command name to its executor and registers the join and chat listeners. The static fields file,
 * config and plugin are shared process-wide and hold values only after onEnable has run.
 */
package de.brilaro.cb.main;

import de.brilaro.cb.commands.BroadCastCommand;
import de.brilaro.cb.commands.ChatClearCommand;
import de.brilaro.cb.commands.EnderchestCommand;
import de.brilaro.cb.commands.FeedCommand;
import de.brilaro.cb.commands.FlyCommand;
import de.brilaro.cb.commands.GmCommand;
import de.brilaro.cb.commands.HealCommand;
import de.brilaro.cb.commands.MsgCommand;
import de.brilaro.cb.commands.SetSpawnCommand;
import de.brilaro.cb.commands.SetWarpCommand;
import de.brilaro.cb.commands.SignierenCommand;
import de.brilaro.cb.commands.SpawnCommand;
import de.brilaro.cb.commands.SudoCommand;
import de.brilaro.cb.commands.TeamChatCommand;
import de.brilaro.cb.commands.TpoCommand;
import de.brilaro.cb.commands.TpoHereCommand;
import de.brilaro.cb.commands.UnSignCommand;
import de.brilaro.cb.commands.WarpCommand;
import de.brilaro.cb.listener.JoinListener;
import de.brilaro.cb.listener.PlayerChatListener;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	//Config anfangen
	public static File file;
	/**
	 * Read directly by JoinListener and PlayerChatListener on every join and chat message. It is
	 * loaded once in onEnable and not reloaded here, so edits made on disk are not seen until the
	 * next enable.
	 */
	public static FileConfiguration config;
	private static Main plugin;
	
	@Override
	public void onEnable() {
		// Copies the bundled config.yml into the plugin's data folder only if it is not already
		// there. It must run before the load below so the file exists on first start.
		saveDefaultConfig();
		plugin = this;
		// Loads from plugins/CbSystem relative to the server's working directory rather than
		// through getDataFolder(). It therefore reads the file saveDefaultConfig wrote only when
		// the data folder resolves to that same path.
		file = new File("plugins/CbSystem", "config.yml");
		config = YamlConfiguration.loadConfiguration(file);
		
		// Prefix and PluginGeladen are both read at startup, so both keys must be present in
		// config.yml.
		String prefix = ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix"));
		Bukkit.getConsoleSender().sendMessage(prefix + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("PluginGeladen")));
		
		//Commands Registern
		getCommand("heal").setExecutor(new HealCommand());
		// getCommand returns null for a name not declared in plugin.yml, so every name in this
		// block must be listed there, or enabling fails with a NullPointerException.
		getCommand("feed").setExecutor(new FeedCommand());
		getCommand("setwarp").setExecutor(new SetWarpCommand());
		getCommand("warp").setExecutor(new WarpCommand());
		getCommand("setspawn").setExecutor(new SetSpawnCommand());
		getCommand("spawn").setExecutor(new SpawnCommand());
		getCommand("gm").setExecutor(new GmCommand());
		getCommand("tpo").setExecutor(new TpoCommand());
		getCommand("msg").setExecutor(new MsgCommand());
		getCommand("tpohere").setExecutor(new TpoHereCommand());
		getCommand("sign").setExecutor(new SignierenCommand());
		getCommand("unsign").setExecutor(new UnSignCommand());
		getCommand("fly").setExecutor(new FlyCommand());
		getCommand("broadcast").setExecutor(new BroadCastCommand());
		getCommand("sudo").setExecutor(new SudoCommand());
		getCommand("enderchest").setExecutor(new EnderchestCommand());
		getCommand("teamchat").setExecutor(new TeamChatCommand());
		getCommand("chatclear").setExecutor(new ChatClearCommand());
		
		//Listener registern
		Bukkit.getPluginManager().registerEvents(new JoinListener(), this);
		// Each listener is created once and registered against this plugin, so its handlers are
		// dropped when the plugin is disabled.
		Bukkit.getPluginManager().registerEvents(new PlayerChatListener(), this);
	}
	
	/**
	 * Returns the instance stored in onEnable, or null before onEnable has run.
	 */
	public static Main getPlugin() {
		return plugin;
	}
}
