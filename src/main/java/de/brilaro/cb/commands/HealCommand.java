/*
 * Restores health and hunger for the sender or one named online player, under the single cb.heal
 * permission. No argument heals the sender and replies with Geheilt. One argument heals the
 * target, sends AndererGeheilt to the sender and sends Geheilt to the target. Healing others needs
 * no extra permission. Other argument counts, offline names, missing rights and non-player senders
 * get configured error texts.
 */
package de.brilaro.cb.commands;

import de.brilaro.cb.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {



		if(sender instanceof Player) {

			Player p = (Player) sender;
			// Heal Command
			if(p.hasPermission("cb.heal")) {
				if (args.length == 0) {

					// 20 health is the default maximum of ten hearts.
					p.setHealth(20);
					// Healing also fills the food bar to 20, which is the same change FeedCommand
					// makes, so a heal includes a feed.
					p.setFoodLevel(20);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("Geheilt")));

				}else if (args.length == 1) {

					// getPlayer only finds online players, and null leads to SpielerNichtOnline.
					Player target = Bukkit.getPlayer(args[0]);
					if(target != null) {

						target.setHealth(20);
						target.setFoodLevel(20);
						// The sender is told first and the target second. Both messages come from
						// the config behind the shared prefix.
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("AndererGeheilt")));
						target.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("Geheilt")));

					}else { 
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("SpielerNichtOnline")));

					}

				}else {
					// Argumente Falsch!
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("HealArgumenteFalsch")));
				}

			}else {

				// Keine Rechte!
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) +ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeineRechte")));
			}
		}else {

			// Kein Spieler!
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeinSpieler")));
		}

		return false;
	}

}
