// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class Scoreboard {
	private final Map<String, Objective> objectives = new LinkedHashMap<>();
	private final Map<String, Map<Objective, Score>> scores = new HashMap<>();
	public Objective m_83477_(String name) { return objectives.get(name); }
	public Objective m_83436_(String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType) {
		if (objectives.containsKey(name)) throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
		Objective o = new Objective(this, name, criteria, displayName, renderType);
		objectives.put(name, o);
		return o;
	}
	public Score m_83471_(String player, Objective o) { return scores.computeIfAbsent(player, k -> new LinkedHashMap<>()).computeIfAbsent(o, k -> new Score()); }
	/**
	 * An unknown player gives an immutable empty map here, whereas Minecraft returns a new mutable
	 * one.
	 */
	public Map<Objective, Score> m_83483_(String player) { return scores.getOrDefault(player, Map.of()); }
}
