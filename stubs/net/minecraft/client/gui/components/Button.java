// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class Button extends AbstractWidget {
	private final OnPress onPress;
	public Button(int x, int y, int w, int h, Component message, OnPress onPress) { super(x, y, w, h, message); this.onPress = onPress; }
	public void m_5691_() { onPress.m_93750_(this); }
	/**
	 * Prints the label instead of drawing the button.
	 */
	public void m_6305_(PoseStack pose, int mx, int my, float tick) { MinecraftServer.say("button \"" + m_6035_().getString() + "\""); }
	public interface OnPress { void m_93750_(Button button); }
}
