// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

public interface Widget {
	void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick);
}
