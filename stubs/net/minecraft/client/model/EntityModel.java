// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
	/**
	 * Both do nothing here, while Minecraft declares them abstract.
	 */
	public void m_6973_(T entity, float swing, float swingAmount, float age, float yaw, float pitch) {}
	public void m_7695_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {}
}
