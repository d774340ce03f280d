// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;

public abstract class GuiComponent {
	public static void m_93133_(PoseStack pose, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		ResourceLocation t = RenderSystem.shaderTexture;
		boolean found = GuiComponent.class.getClassLoader().getResource("assets/" + t.m_135827_() + "/" + t.m_135815_()) != null;
		MinecraftServer.say("texture " + t + " at " + x + " " + y + (found ? "" : " (missing)"));
	}
}
