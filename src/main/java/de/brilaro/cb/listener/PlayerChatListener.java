/*
 * Rewrites each chat message's format so it shows a rank prefix from config, the sender's name in
 * grey and the message after " >> ". The rank is the first permission matched in a fixed chain
 * from Rang.Owner down to Rang.Spieler. The prefix text is read from Main.config under the key
 * with the same rank name, such as Owner or Spieler. Players with none of these permissions keep
 * the server's default format.
 */
package de.brilaro.cb.listener;

import de.brilaro.cb.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChatListener implements Listener{

	
	/**
	 * AsyncPlayerChatEvent is usually fired off the main server thread, so this handler only reads
	 * the player and the config and edits the event.
	 */
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		
		
		String message = e.getMessage();	
		// The format string is later passed through String.format together with the display name
		// and the message, so a % typed by a player would be read as a format specifier. Replacing
		// it with the word keeps the format valid; for example "50% off" becomes "50Prozent off".
		message = message.replace("%", "Prozent");

		// Ranks are tested most senior first, so a player holding several Rang permissions, for
		// example both Rang.Owner and Rang.Spieler, gets only the Owner prefix. A new rank has to
		// be inserted as a branch at the right height in this chain.
		if(p.hasPermission("Rang.Owner")) {
			// The message is placed into the format itself, and the whole string, message
			// included, goes through & colour translation; §7 makes the name grey.
			e.setFormat(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Owner")+" §7"+p.getName()+" >> "+message));
		}else if(p.hasPermission("Rang.Administrator")) {
			e.setFormat(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Administrator")+" §7"+p.getName()+" >> "+message));
		}else if(p.hasPermission("Rang.SrDeveloper")) {
			e.setFormat(ChatColor.translateAlternateColorCodes('&', Main.config.getString("SrDeveloper")+" §7"+p.getName()+" >> "+message));
		}else if(p.hasPermission("Rang.Developer")) {
			e.setFormat(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Developer")+" §7"+p.getName()+" >> "+message));
		}else if(p.hasPermission("Rang.JrDeveloper")) {
			e.setFormat(ChatColor.translateAlternateColorCodes('&', Main.config.getString("JrDeveloper")+" §7"+p.getName()+" >> "+message));
		}else if(p.hasPermission("Rang.SrModerator")) {
			e.setFormat(ChatColor.translateAlternateColorCodes('&', Main.config.getString("SrModerator")+" §7"+p.getName()+" >> "+message));
		}else if(p.hasPermission("Rang.Moderator")) {
			e.setFormat(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Moderator")+" §7"+p.getName()+" >> "+message));
		}else if(p.hasPermission("Rang.JrModerator")) {
			e.setFormat(ChatColor.translateAlternateColorCodes('&', Main.config.getString("JrModerator")+" §7"+p.getName()+" >> "+message));
		}else if(p.hasPermission("Rang.SrContent")) {
			e.setFormat(ChatColor.translateAlternateColorCodes('&', Main.config.getString("SrContent")+" §7"+p.getName()+" >> "+message));
		}else if(p.hasPermission("Rang.Content")) {
			e.setFormat(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Content")+" §7"+p.getName()+" >> "+message));
		}else if(p.hasPermission("Rang.JrContent")) {
			e.setFormat(ChatColor.translateAlternateColorCodes('&', Main.config.getString("JrContent")+" §7"+p.getName()+" >> "+message));
		}else if(p.hasPermission("Rang.SrBuilder")) {
			e.setFormat(ChatColor.translateAlternateColorCodes('&', Main.config.getString("SrBuilder")+" §7"+p.getName()+" >> "+message));
		}else if(p.hasPermission("Rang.Builder")) {
			e.setFormat(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Builder")+" §7"+p.getName()+" >> "+message));
		}else if(p.hasPermission("Rang.JrBuilder")) {
			e.setFormat(ChatColor.translateAlternateColorCodes('&', Main.config.getString("JrBuilder")+" §7"+p.getName()+" >> "+message));
		}else if(p.hasPermission("Rang.SrSupporter")) {
			e.setFormat(ChatColor.translateAlternateColorCodes('&', Main.config.getString("SrSupporter")+" §7"+p.getName()+" >> "+message));
		}else if(p.hasPermission("Rang.Supporter")) {
			e.setFormat(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Supporter")+" §7"+p.getName()+" >> "+message));
		}else if(p.hasPermission("Rang.JrSupporter")) {
			e.setFormat(ChatColor.translateAlternateColorCodes('&', Main.config.getString("JrSupporter")+" §7"+p.getName()+" >> "+message));
		}else if(p.hasPermission("Rang.YouTuber")) {
			e.setFormat(ChatColor.translateAlternateColorCodes('&', Main.config.getString("YouTuber")+" §7"+p.getName()+" >> "+message));
		}else if(p.hasPermission("Rang.Premium")) {
			e.setFormat(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Premium")+" §7"+p.getName()+" >> "+message));
		}else if(p.hasPermission("Rang.Spieler")) {
			// Lowest rank in the chain; if even this permission is missing, no branch runs and
			// setFormat is never called.
			e.setFormat(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Spieler")+" §7"+p.getName()+" >> "+message));
		}
		
	}
	
}
