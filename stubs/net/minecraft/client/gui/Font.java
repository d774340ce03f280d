// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.server.MinecraftServer;

public class Font {
	/**
	 * Prints the text instead of drawing it.
	 */
	public int m_92883_(PoseStack pose, String text, float x, float y, int colour) { MinecraftServer.say("text \"" + text + "\" at " + Math.round(x) + " " + Math.round(y)); return Math.round(x); }
}
