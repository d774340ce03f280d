// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.client;

public class KeyboardHandler {
	public void m_90926_(boolean repeats) {}
}
