/*
 * Removes the lore from the item a player holds, undoing what the signing command adds, for
 * players holding cb.unsign. It works directly on the held stack and needs no arguments; any
 * arguments given are ignored.
 */
package de.brilaro.cb.commands;

import de.brilaro.cb.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.ItemMeta;

public class UnSignCommand implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String args[]) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission("cb.unsign")) {
				
				// Air stands for an empty hand, so nothing is changed and the no-item message is
				// sent.
				if(p.getItemInHand().getType() != Material.AIR) {
					
					// An item counts as signed whenever it has any lore, so lore from other
					// sources is cleared too. Items without meta or without lore get the
					// not-signed message instead.
					if(p.getItemInHand().hasItemMeta() == true && p.getItemInHand().getItemMeta().hasLore() == true) {
						
						// getItemMeta() returns a copy, so the cleared meta has to be written back
						ItemMeta meta = p.getItemInHand().getItemMeta();
						// Passing null removes the lore entirely instead of leaving an empty list.
						meta.setLore(null);
						p.getItemInHand().setItemMeta(meta);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix") + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("ItemSignierungGeloescht"))));
						
						
					} else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix") + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("ItemNichtSigniert"))));
					}
					
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix") + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeinItemVorhanden"))));
				}
				
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix") + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeineRechte"))));
			}
			
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix") + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeinSpieler"))));
		}
		
		return false;
	}
	
}
