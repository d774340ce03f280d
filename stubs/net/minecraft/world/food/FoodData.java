// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.world.food;

public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5;
	public int m_38702_() { return foodLevel; }
	public void m_38705_(int v) { foodLevel = v; }
	public float m_38722_() { return saturationLevel; }
	public void m_38717_(float v) { saturationLevel = v; }
}
