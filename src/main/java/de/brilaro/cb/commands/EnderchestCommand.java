/*
 * Opens ender chest inventories for the player who sends the command. With no argument it opens
 * the sender's own chest. With one online player's name it opens that player's chest, which needs
 * both cb.enderchest.own and cb.enderchest.other. Wrong argument counts, missing rights, offline
 * targets and non-player senders each get a configured message behind the prefix.
 */
package de.brilaro.cb.commands;

import de.brilaro.cb.main.Main;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EnderchestCommand implements CommandExecutor {

	/**
	 * The list is public and static, so one list of player UUIDs is shared across the plugin and
	 * any class can read or change it.
	 */
	public static ArrayList<UUID> enderchest = new ArrayList<>();

	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {



		if(sender instanceof Player) {

			Player p = (Player) sender;
			// Enderchest Command
			if(p.hasPermission("cb.enderchest.own")) {
				if (args.length == 0) {

					p.openInventory(p.getEnderChest());

				}
				else if (args.length == 1) {

					// This check sits inside the cb.enderchest.own check, so a player who holds
					// only cb.enderchest.other is refused with KeineRechte.
					if(p.hasPermission("cb.enderchest.other")) {

						// getPlayer looks up the name among online players. A null result is
						// treated as "not online".
						Player target = Bukkit.getPlayer(args[0]);
						if(target != null) {

							// The target's ender chest inventory opens in the sender's view.
							p.openInventory(target.getEnderChest());
							enderchest.contains(p.getUniqueId());

						}else {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("SpielerNichtOnline")));

						}

					}else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeineRechte")));
					}
				}else {
					// Argumente Falsch!
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("EnderchestArgumenteFalsch")));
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
