/*
 * Fills the hunger bar of the sender or of one named online player, under the single cb.feed
 * permission. With no argument the sender is fed and told with Gefuettert. With one argument the
 * target gets the same Gefuettert text and the sender gets AndererGefuettert. Feeding someone else
 * needs no permission beyond cb.feed. Other argument counts, offline names, missing rights and
 * non-player senders each get a configured error text.
 */
package de.brilaro.cb.commands;

import de.brilaro.cb.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FeedCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {



		if(sender instanceof Player) {

			Player p = (Player) sender;
			// Feed Command
			if(p.hasPermission("cb.feed")) {
				if (args.length == 0) {

					// 20 is the top of the food bar, so the bar ends up full whatever its level
					// was before.
					p.setFoodLevel(20);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("Gefuettert")));

				}else if (args.length == 1) {

					// getPlayer resolves the name among online players. A null result leads to the
					// SpielerNichtOnline text below.
					Player target = Bukkit.getPlayer(args[0]);
					if(target != null) {

						target.setFoodLevel(20);
						// The target sees the same text a self-feed gives, so only the sender's
						// AndererGefuettert message shows that someone else did it.
						target.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("Gefuettert")));
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("AndererGefuettert")));

					}else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("SpielerNichtOnline")));

					}

				}else {

					// Argumente Falsch!
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("FeedArgumenteFalsch")));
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
