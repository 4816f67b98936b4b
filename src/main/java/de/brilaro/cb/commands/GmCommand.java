/*
 * Switches the sender's own game mode from one numeric argument: 0 survival, 1 creative, 2
 * adventure, 3 spectator. Each mode has its own cb.gm.<n> permission, and there is no overall
 * permission check. A missing, extra or unknown argument gets the GamemodeArgumenteFalsch text.
 * Every success sends the same GamemodeGeaendert text, whichever mode was chosen. Only the
 * sender's mode can change, because no target name is accepted.
 */
package de.brilaro.cb.commands;

import de.brilaro.cb.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GmCommand implements CommandExecutor {

	

	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {



		if(sender instanceof Player) {

			Player p = (Player) sender;

			// Only exactly one argument is accepted. No argument or several arguments fall to the
			// same error text as an unknown mode.
			if (args.length == 1) {
				
				// The match is against the exact strings "0" to "3", so inputs such as "01", "c"
				// or "creative" reach the final error branch.
				if(args[0].equalsIgnoreCase("1")) {
					
					// Permissions are checked per mode, so a player may be allowed creative
					// (cb.gm.1) but refused spectator (cb.gm.3).
					if(p.hasPermission("cb.gm.1")) {
						// Creative
						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " +ChatColor.translateAlternateColorCodes('&', Main.config.getString("GamemodeGeaendert")));
	
					}else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " +ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeineRechte")));
					}

				}else if (args[0].equalsIgnoreCase("2")) {
					
					if(p.hasPermission("cb.gm.2")) {
						// Adventure
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("GamemodeGeaendert")));
	
						// For 2 and 0 the confirmation goes out before setGameMode, while for 1
						// and 3 it goes out after. Either way the player receives the same text
						// together with the change.
						p.setGameMode(GameMode.ADVENTURE);

					}else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeineRechte")));
					}

				}else if (args[0].equalsIgnoreCase("3")) {
					
					if(p.hasPermission("cb.gm.3")) {
						// Spectaor
						p.setGameMode(GameMode.SPECTATOR);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("GamemodeGeaendert")));
					}else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeineRechte")));
					}
				}else if (args[0].equalsIgnoreCase("0")) {
					
					// Survival is reached with "0" and needs its own cb.gm.0, so a player able to
					// enter creative is not always able to leave it.
					if(p.hasPermission("cb.gm.0")) {
						// Survival
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " +  ChatColor.translateAlternateColorCodes('&', Main.config.getString("GamemodeGeaendert")));
	
						p.setGameMode(GameMode.SURVIVAL);
						
					}else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " +  ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeineRechte")));
					}
					
				}else {
					// Gamemode Falsch!
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("GamemodeArgumenteFalsch")));
				}
				

			}else {

				// Gamemode Falsch!
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("GamemodeArgumenteFalsch")));
			}

		}else {
			// Kein Spieler!
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeinSpieler")));
		}

		return false;
	}

}
