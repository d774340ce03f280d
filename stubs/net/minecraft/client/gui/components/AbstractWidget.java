// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	private final Component message;
	/**
	 * Position and size are dropped here. Minecraft keeps them.
	 */
	public AbstractWidget(int x, int y, int w, int h, Component message) { this.message = message; }
	public Component m_6035_() { return message; }
	public abstract void m_6305_(PoseStack pose, int mx, int my, float tick);
	public boolean m_7933_(int key, int scanCode, int modifiers) { return false; }
	public boolean m_93696_() { return false; }
}
