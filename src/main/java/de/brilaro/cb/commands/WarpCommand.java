/*
 * Teleports a player to a warp that the set-warp command stored in the plugin configuration, for
 * players holding cb.warp who give exactly one argument naming the warp. It looks up the warp,
 * rebuilds a Location from the saved world, coordinates and rotation, and moves the player there.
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

public class WarpCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String args[]) {
		
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission("cb.warp")) {
				
				if(args.length == 1) {
					
					String warpname = args[0];
					
					// This reads the same cached configuration that the set-warp command writes,
					// so a warp can be used as soon as it is set.
					FileConfiguration config = Main.getPlugin().getConfig();
					// A missing World key is treated as an unknown warp, and the early return
					// skips both the teleport and the success message.
					if(config.getString(warpname + ".World") == null) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("WarpNichtVorhanden")));
						return false;
					}
					// Bukkit.getWorld returns null when no loaded world has the stored name.
					World world = Bukkit.getWorld(config.getString(warpname + ".World"));
					// getDouble yields 0 for any coordinate key that is absent.
					double x = config.getDouble(warpname + ".X");
					double y = config.getDouble(warpname + ".Y");
					double z = config.getDouble(warpname + ".Z");
					// Yaw and pitch were saved as floats but are read back through getDouble, then
					// narrowed again for the Location constructor.
					float yaw = (float) config.getDouble(warpname + ".Yaw");
					float pitch = (float) config.getDouble(warpname + ".Pitch");
				
					Location location = new Location(world, x, y, z, yaw, pitch);
					p.teleport(location);
					
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("Teleportiert")));
					
					
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("WarpArgumenteFalsch")));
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
