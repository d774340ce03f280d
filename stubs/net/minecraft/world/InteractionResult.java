// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.world;

public enum InteractionResult {
	/**
	 * No CONSUME_PARTIAL here, which the real enum has and counts as consuming an action.
	 */
	SUCCESS, CONSUME, PASS, FAIL;
	public boolean m_19077_() { return this == SUCCESS || this == CONSUME; }
}
