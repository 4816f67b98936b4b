/*
 * Saves the calling player's current position as a named warp in the plugin configuration and
 * writes it to disk, so the warp command can read it back later. Only a player holding cb.setwarp
 * who gives exactly one argument gets a warp; every other case sends a configured message instead.
 */
package de.brilaro.cb.commands;

import de.brilaro.cb.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SetWarpCommand implements CommandExecutor {
	

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String args[]) {
		
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission("cb.setwarp")) {
				
				if(args.length == 1) {
					
					String warpname = args[0];
					
					FileConfiguration config = Main.getPlugin().getConfig();
					// Each warp is a section named after the argument, holding World, X, Y, Z, Yaw
					// and Pitch keys. Reusing a name overwrites its values, and a dot in the name
					// nests the section deeper because Bukkit uses dots as path separators.
					config.set(warpname + ".World", p.getWorld().getName());
					config.set(warpname + ".X", p.getLocation().getX());
					config.set(warpname + ".Y", p.getLocation().getY());
					config.set(warpname + ".Z", p.getLocation().getZ());
					config.set(warpname + ".Yaw", p.getLocation().getYaw());
					config.set(warpname + ".Pitch", p.getLocation().getPitch());
					// Until saveConfig runs, the new values live only in memory.
					Main.getPlugin().saveConfig();
					
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("WarpGesetzt")));
					
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("SetWarpArgumentFalsch")));
				}
				
					
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeineRechte")));
			}
			
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeinSpieler")));
		}
		
		return false;
	}
	
}
