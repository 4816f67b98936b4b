/*
 * Records the sending player's current world name, coordinates, yaw and pitch under the Spawn
 * section of the plugin's configuration and writes that configuration to disk. Checks run in a
 * fixed order: the sender must be a player, must hold cb.setspawn, and must give no arguments.
 * Each failed check sends its own configured message, prefixed by the configured Prefix with &
 * colour codes translated. Messages are read through Main.config while the spawn is written
 * through Main.getPlugin().getConfig(), so both must be set up before the command runs.
 */
package de.brilaro.cb.commands;

import de.brilaro.cb.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SetSpawnCommand implements CommandExecutor {
	

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String args[]) {
		
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission("cb.setspawn")) {
				
				// Any argument at all is rejected, because the spawn is taken only from the
				// player's own position.
				if(args.length == 0) {
					
					// The six values are set on the in-memory config and are persisted only by
					// saveConfig below; without that call they stay in memory.
					FileConfiguration config = Main.getPlugin().getConfig();
					config.set("Spawn.World", p.getWorld().getName());
					config.set("Spawn.X", p.getLocation().getX());
					config.set("Spawn.Y", p.getLocation().getY());
					config.set("Spawn.Z", p.getLocation().getZ());
					config.set("Spawn.Yaw", p.getLocation().getYaw());
					config.set("Spawn.Pitch", p.getLocation().getPitch());
					Main.getPlugin().saveConfig();
					
					// SpawnGesetzt is the config key of the success message, and the prefix and
					// message are joined by one space.
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("SpawnGesetzt")));
					
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("SetSpawnArgumenteFalsch")));
				}
				
					
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeineRechte")));
			}
			
		} else {
			// Non-player senders, such as the console, get the KeinSpieler message.
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeinSpieler")));
		}
		
		return false;
	}
	
}
