// Stand-in for the Bukkit API of a Minecraft server: a scoreboard; it shows as its sidebar objective.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {

	private final List<Objective> objectives = new ArrayList<>();

	public Objective registerNewObjective(String name, String criteria) {
		// Duplicates allowed; Bukkit throws.
		Objective objective = new Objective();
		objectives.add(objective);
		return objective;
	}

	@Override
	public String toString() {
		for (Objective objective : objectives) {
			if (objective.displaySlot == DisplaySlot.SIDEBAR) {
				return objective.toString();
			}
		}
		return "none";
	}
}
