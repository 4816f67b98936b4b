/*
 * Broadcasts a staff chat line from a player holding cb.teamchat.write to every online player
 * holding cb.teamchat.read. The writer also sees the line if they hold the read permission.
 */
package de.brilaro.cb.commands;

import de.brilaro.cb.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeamChatCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String args[]) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission("cb.teamchat.write")) {
				
				if(args.length >= 0) {
					
					
					// Arguments are joined with a leading space and a space after each one, so
					// args hi all give " hi all ".
					String message = " ";
					
					for(int i = 0; i < args.length; i++) {
						message = message + args[i] + " ";
					}
					
					
					for(Player team : Bukkit.getOnlinePlayers()) {
						
						if(team.hasPermission("cb.teamchat.read")) {
							// Each line is the translated team prefix, then the writer's name in
							// gold and the text in yellow. The text itself is not
							// colour-translated, so & codes that players type appear literally.
							team.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("TeamChatPrefix")) + " §6" + p.getName() + 
									" §e" + message);
						}
					}
					
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("TeamChatArgumenteFalsch")));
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
