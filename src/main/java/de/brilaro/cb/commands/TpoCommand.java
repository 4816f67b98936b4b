/*
 * Teleports players for senders holding cb.tpo. With one name the sender goes to that player; with
 * two names the first player goes to the second. Any other argument count, a missing permission or
 * a console sender each get their own configured message.
 */
package de.brilaro.cb.commands;

import de.brilaro.cb.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TpoCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl,	String args[]) {
		
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission("cb.tpo")) {
				
				if(args.length == 1) {
					
					// teleport(Entity) uses the target's location at the moment of the call, so
					// the sender lands where the target stands now and does not follow later
					// moves.
					Player target = Bukkit.getPlayer(args[0]);
					
					if(target != null) {
						p.teleport(target);
						
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("Teleportiert")));
					} else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("SpielerNichtOnline")));
					}
					
				} else if(args.length == 2) {
					
					Player target = Bukkit.getPlayer(args[0]);
					// Both names must resolve to online players. If either lookup returns null,
					// nobody moves and the same not-online message is sent, without saying which
					// name failed.
					Player target1 = Bukkit.getPlayer(args[1]);
					
					if(target != null && target1 != null) {
						target.teleport(target1);
						
						// Only the sender is told; neither teleported player gets a message here.
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("AndererTeleportiert")));
					} else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("SpielerNichtOnline")));
					}
					
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("TpoArgumenteFalsch")));
				}
				
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeineRechte")));
			}
			
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeinSpieler")));
		}
		
		return false;
	}

}
