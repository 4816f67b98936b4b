/*
 * On each player join, sends five configurable welcome lines and gives that player a private
 * sidebar scoreboard built from the config keys Title and Line1 to Line9. All text comes from the
 * shared static Main.config, with & colour codes translated into the section-sign codes Minecraft
 * renders.
 */
package de.brilaro.cb.listener;

import de.brilaro.cb.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class JoinListener implements Listener{

	
	/**
	 * Runs once per join and builds a fresh scoreboard each time, so no two players share a board.
	 */
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		//WillkommensNachrichten
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("WillkommensNachricht1")));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("WillkommensNachricht2")));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("WillkommensNachricht3")));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("WillkommensNachricht4")));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.config.getString("WillkommensNachricht5")));
		
		//Scoreboard System
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective objective;
		
		// The board is brand new, so this objective name cannot collide with an existing one,
		// which registerNewObjective would reject with an exception.
		objective = board.registerNewObjective("fdd", "sdkaldincaezh");
		objective.setDisplaySlot(DisplaySlot.SIDEBAR);
		
		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Title")));
		
		Score score;
		
		// The sidebar sorts entries by score, highest at the top, so Line1 (10) shows first and
		// Line9 (2) last. Entries are keyed by their text, so if two lines translate to the same
		// string, the later setScore overwrites the earlier one and only one row appears.
		score = objective.getScore(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Line1")));
		score.setScore(10);
		
		score = objective.getScore(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Line2")));
		score.setScore(9);
		
		score = objective.getScore(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Line3")));
		score.setScore(8);
		
		score = objective.getScore(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Line4")));
		score.setScore(7);
		
		score = objective.getScore(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Line5")));
		score.setScore(6);
		
		score = objective.getScore(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Line6")));
		score.setScore(5);
		
		score = objective.getScore(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Line7")));
		score.setScore(4);
		
		score = objective.getScore(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Line8")));
		score.setScore(3);
		
		score = objective.getScore(ChatColor.translateAlternateColorCodes('&', Main.config.getString("Line9")));
		score.setScore(2);
		
		// Replaces whatever scoreboard the player had before, including the server's main board,
		// with this per-player one.
		p.setScoreboard(board);
		
		
		
	}
	
}
