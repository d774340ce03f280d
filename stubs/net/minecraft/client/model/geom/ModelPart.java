// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;

public final class ModelPart {
	private final Map<String, ModelPart> children;
	public ModelPart(List<?> cubes, Map<String, ModelPart> children) { this.children = children; }
	/**
	 * Gives null for an unknown name, where Minecraft throws.
	 */
	public ModelPart m_171324_(String name) { return children.get(name); }
	public void m_104306_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {}
}
