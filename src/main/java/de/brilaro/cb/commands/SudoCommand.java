/*
 * Makes another online player run a command as if they had typed it, for senders holding cb.sudo.
 * The first argument names the target and the remaining arguments are joined into the command
 * line. A missing target or no arguments at all produce configured error messages.
 */
package de.brilaro.cb.commands;

import de.brilaro.cb.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SudoCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String args[]) {
		
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission("cb.sudo")) {
				
				if(args.length >= 1) {
					
					// Bukkit.getPlayer looks only at online players and returns null when none
					// matches; the null case is handled below.
					Player target = Bukkit.getPlayer(args[0]);
					
					String command = "";
					
					if(target != null) {
						
						// Joining starts at index 1 to skip the target name and leaves a trailing
						// space, so Steve say hi becomes "say hi ". A lone name gives an empty
						// string.
						for(int i = 1; i < args.length; i++) {
							command = command + args[i] + " ";
						}
						
						// The command runs with the target's own permissions, not the sender's.
						target.performCommand(command);
						
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', Main.config.getString("SudoBefehlAusgefuehrt")));
						
					} else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("SpielerNichtOnline")));
					}
					
					
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("SudoArgumenteFalsch")));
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
