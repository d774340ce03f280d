// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.world.scores;

public class Score {
	private int score;
	public void m_83402_(int v) { score = v; }
	public int m_83400_() { return score; }
}
