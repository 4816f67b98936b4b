/*
 * Toggles flight for the sender or for one named online player, under cb.fly. The only state read
 * is getAllowFlight: when it is false, both allow-flight and flying are switched on, and when it
 * is true, both are switched off. A self-toggle answers with configured texts. A toggle on another
 * player sends the configured text to the target and a fixed German line to the sender. Other
 * argument counts, offline names, missing rights and non-player senders get configured errors.
 */
package de.brilaro.cb.commands;

import de.brilaro.cb.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {



		if(sender instanceof Player) {

			Player p = (Player) sender;
			// Fly Command
			if(p.hasPermission("cb.fly")) {

				if (args.length == 0) {

					// For example, a player with flight disallowed gets allowFlight=true and
					// flying=true, and the next call sets both back to false.
					if(!p.getAllowFlight()) {
						p.setAllowFlight(true);
						// setFlying(true) comes after setAllowFlight(true) because Bukkit refuses
						// to make a player fly while flight is not allowed.
						p.setFlying(true);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("FlugModusAktiviert")));

					}else {

						p.setAllowFlight(false);
						// Flying is cleared together with the permission, so the player stops
						// flying at once instead of only losing the ability to start again.
						p.setFlying(false);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("FlugModusDeaktiviert")));

					}
				}
				else if (args.length == 1) {

					// getPlayer only finds online players, and a null result goes to the
					// SpielerNichtOnline branch.
					Player target = Bukkit.getPlayer(args[0]);

					if(target != null) {

						// The toggle reads the target's own state, not the sender's, so the two
						// can end up in different states.
						if(!target.getAllowFlight()) {
							target.setAllowFlight(true);
							target.setFlying(true);
							target.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("FlugModusAktiviert")));
							// The confirmation to the sender is fixed text here, while the
							// target's text comes from the config.
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + "§aDer Spieler kann nun fliegen!");

						}else {

							target.setAllowFlight(false);
							target.setFlying(false);
							target.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("FlugModusDeaktiviert")));
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + "§aDer Spieler kann nun nicht mehr fliegen!");

						}

					}else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("SpielerNichtOnline")));

					}
				}else {

					// Argumente Falsch!
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix")) + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("FlugArgumenteFalsch")));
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
