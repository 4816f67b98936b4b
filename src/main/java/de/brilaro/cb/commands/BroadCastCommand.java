/*
 * Handles the broadcast command. A player with the cb.broadcast permission has all arguments
 * joined into one text, which is sent to every online player after the configured broadcast
 * prefix. Non-players and players without the permission get configured refusal texts from the
 * shared Main.config instead.
 */
package de.brilaro.cb.commands;

import de.brilaro.cb.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BroadCastCommand implements CommandExecutor {

	

	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {



		if(sender instanceof Player) {

			Player p = (Player) sender;
			// Broadcast Command
			if(p.hasPermission("cb.broadcast")) {
				if (args.length >= 0) {
					String message = " ";
					// Each argument is added with a trailing space after the leading space. For
					// example, args ["Hallo", "Welt"] give " Hallo Welt ", and no arguments leave
					// just " ".
					for (int i = 0; i < args.length; i++) {
						message += args[i] + " ";
					}

					// The '&' codes in BroadCastPrefix become colour codes, and the fixed §e§l
					// then shows the joined words in bold yellow.
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("BroadCastPrefix")) + " §e§l" + message);
				}else {

					// Argumente Falsch!
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("BroadCastArgumenteFalsch")));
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
