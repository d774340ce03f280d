// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.client.model.geom.builders;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
	private final Map<String, PartDefinition> children = new HashMap<>();
	/**
	 * Cubes, pose and texture size are ignored here, unlike in Minecraft.
	 */
	public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) { PartDefinition p = new PartDefinition(); children.put(name, p); return p; }
	public ModelPart m_171583_(int texW, int texH) { Map<String, ModelPart> parts = new HashMap<>(); children.forEach((k, v) -> parts.put(k, v.m_171583_(texW, texH))); return new ModelPart(List.of(), parts); }
}
