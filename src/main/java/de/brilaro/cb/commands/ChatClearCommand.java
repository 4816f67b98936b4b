/*
 * Handles the chat-clear command. A player with cb.chatclear who gives no arguments floods every
 * online player's chat with blank lines, which scrolls earlier messages out of view, and then
 * announces who cleared it. Any argument, a missing permission or a non-player sender gets a
 * configured error text instead.
 */
package de.brilaro.cb.commands;

import de.brilaro.cb.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatClearCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {



		if(sender instanceof Player) {

			Player p = (Player) sender;
			// Chatclear Command
			if(p.hasPermission("cb.chatclear")) {
				if (args.length == 0) {
					// The loop runs i from 0 to 200 inclusive, so 201 blank lines are broadcast.
					for (int i = 0; i <= 200; i++) {

						Bukkit.broadcastMessage(" ");
					}

					// This announcement is fixed text and is not read from the config. It names
					// the clearing player with getName.
					Bukkit.broadcastMessage("§e§lDer Chat wurde von §6§l" + p.getName() + " §e§lgeleert!");

				}else {

					// Argumente Falsch!
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("ClearChatArgumenteFalsch")));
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
