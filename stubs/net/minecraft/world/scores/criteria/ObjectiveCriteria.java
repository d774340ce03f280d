// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.world.scores.criteria;

public class ObjectiveCriteria {
	public enum RenderType { INTEGER, HEARTS }
	public static final ObjectiveCriteria f_83588_ = new ObjectiveCriteria();
}
