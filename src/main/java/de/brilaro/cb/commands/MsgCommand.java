/*
 * Sends a private message from one player to another online player, under cb.msg. The first
 * argument names the recipient and every later argument forms the text. Both players see the text
 * with a fixed coloured header that shows the direction.
 */
package de.brilaro.cb.commands;

import de.brilaro.cb.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MsgCommand implements CommandExecutor {



	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {



		if(sender instanceof Player) {

			Player p = (Player) sender;
			// msg Command
			if(p.hasPermission("cb.msg")) {
				// At least two arguments are needed: a recipient name and one word.
				if (args.length >= 2) {
					Player target = Bukkit.getPlayer(args[0]);
					String message = "";
					
					if(target != null) {
						
						// Joining starts at index 1 to skip the recipient's name. Each word gets a
						// trailing space, so "/msg Name hi there" yields "hi there ".
						for(int i = 1; i < args.length; i++) {
							message += args[i] + " ";
						}
						
						// The sender sees "mir -> recipient" and the recipient sees "sender ->
						// mir", so each side reads itself as "mir". No config text is used here.
						p.sendMessage("§6[§cmir §6-> §c" + target.getName() + "§6] §f" + message);
						target.sendMessage("§6[§c" + p.getName() + " §6-> §cmir§6] §f" + message);
						
					}else {
	
						// Spieler nicht Online!
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("SpielerNichtOnline")));
					}

				} 

			}else {

				// Keine Rechte!
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeineRechte")));
			}
		}else {

			// Kein Spieler!
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeinSpieler")));
		}

		return false;
	}

}
