// Stand-in for the Bukkit API of a Minecraft server: a title over entries with scores, shown highest first.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class Objective {

	DisplaySlot displaySlot;
	private String displayName;
	private final Map<String, Score> scores = new LinkedHashMap<>();

	public void setDisplaySlot(DisplaySlot displaySlot) {
		this.displaySlot = displaySlot;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Score getScore(String entry) {
		return scores.computeIfAbsent(entry, key -> new Score());
	}

	@Override
	public String toString() {
		// Unlike Bukkit's text; ties keep their added order.
		return displayName + " | " + scores.entrySet().stream()
				.sorted((a, b) -> Integer.compare(b.getValue().score, a.getValue().score))
				.map(Map.Entry::getKey).collect(Collectors.joining(" | "));
	}
}
