// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
	private final ModelPart root;
	private LayerDefinition(ModelPart root) { this.root = root; }
	public static LayerDefinition m_171565_(MeshDefinition mesh, int texW, int texH) { return new LayerDefinition(mesh.m_171576_().m_171583_(texW, texH)); }
	/**
	 * Baked once; Minecraft rebakes on each call.
	 */
	public ModelPart m_171564_() { return root; }
}
