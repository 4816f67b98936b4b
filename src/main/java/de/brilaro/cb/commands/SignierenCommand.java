/*
 * Signs the item a player holds by replacing its lore with the joined command arguments and a line
 * naming the signer. The command handler builds the lore, passes it to reloreItem, then puts the
 * signed stack back into the inventory. messageAll is a separate helper that turns & colour codes
 * into section signs.
 */
package de.brilaro.cb.commands;

import de.brilaro.cb.main.Main;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SignierenCommand implements CommandExecutor {
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String args[]) {
		
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(p.hasPermission("cb.sign")) {
				
				if(args.length >= 0) {
					
					// The text starts with one space and each argument adds a trailing space, so
					// args Hello and World give " Hello World ". With no arguments the text stays
					// a single space.
					String message = " ";
					
					for(int i = 0; i < args.length; i++) {
						message = message + args[i] + " ";
					}
					
					// The lore has four lines: blank, the text, blank, and the signer line, whose
					// colour codes are already written as section signs.
					ArrayList<String> lore = new ArrayList<String>();
					lore.add(" ");
					lore.add(message);
					lore.add(" ");
					lore.add("§csigniert von §6" + p.getName());
					
					if(p.getItemInHand().getType() != Material.AIR) {
					
						ItemStack item = reloreItem(p.getItemInHand(), lore);
						// Inventory.remove drops every stack equal to the held one, and addItem
						// places the signed stack in the first slot with room, which need not be
						// the hand slot.
						p.getInventory().remove(p.getItemInHand());
						p.getInventory().addItem(item);
						
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix") + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("ItemSigniert"))));
						
						
					} else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix") + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeinItemVorhanden"))));
					}
					
				}
				
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix") + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeineRechte"))));
			}
			
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Prefix") + " " + ChatColor.translateAlternateColorCodes('&', Main.config.getString("KeinSpieler"))));
		}
		
		return false;
	}
	
	public String messageAll(String message) {
		// The pattern is a plain ampersand, so every & becomes §.
		return message.replaceAll("&", "§");
	}
	
	/**
	 * Changes the given stack in place and returns that same object, replacing any earlier lore.
	 */
	public ItemStack reloreItem(ItemStack item, ArrayList<String> lore) {
		ItemMeta meta = item.getItemMeta();
		meta.setLore(lore);
		item.setItemMeta(meta);
		
		return item;
	}
	
}
