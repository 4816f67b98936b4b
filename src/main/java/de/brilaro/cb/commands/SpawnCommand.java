/*
 * Teleports a player to a spawn point stored in the plugin configuration under Spawn.World, X, Y,
 * Z, Yaw and Pitch. Only a Player with the cb.spawn permission who gives no arguments is moved.
 * Every other case sends a reply whose text is read from Main.config by key, with the Prefix entry
 * and a space put before it and & colour codes translated. The spawn is read again on each call,
 * so a new value in the configuration takes effect on the next call.
 */
package de.brilaro.cb.commands;

import de.brilaro.cb.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SpawnCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String args[]) {
		
		// Senders that are not players, such as the console, only get the KeinSpieler reply.
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission("cb.spawn")) {
				
				if(args.length == 0) {
					
					FileConfiguration config = Main.getPlugin().getConfig();
					// Spawn.World marks whether a spawn was set at all; without it the reply says
					// so and no coordinate is read.
					if(config.getString("Spawn.World") == null) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("SpawnNichtGesetzt")));
						return false;
					}
					World world = Bukkit.getWorld(config.getString("Spawn.World"));
					double x = config.getDouble("Spawn.X");
					double y = config.getDouble("Spawn.Y");
					double z = config.getDouble("Spawn.Z");
					// Yaw and pitch are stored as doubles and narrowed to the floats a Location
					// takes.
					float yaw = (float) config.getDouble("Spawn.Yaw");
					float pitch = (float) config.getDouble("Spawn.Pitch");
				
					Location location = new Location(world, x, y, z, yaw, pitch);
					p.teleport(location);
					
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("Teleportiert")));
					
					
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("SpawnArgumenteFalsch")));
				}
			
			}	
				
			else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeineRechte")));
			}
			
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeinSpieler")));
		}
		
		return false;
	}
	
}
