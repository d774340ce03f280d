// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.world.scores;

import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class Objective {
	private final String name;
	/**
	 * Only the name is kept, unlike Minecraft.
	 */
	public Objective(Scoreboard scoreboard, String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType) { this.name = name; }
	public String m_83320_() { return name; }
}
