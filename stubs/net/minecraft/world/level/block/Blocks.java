// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air"), f_50069_ = register("stone"), f_50330_ = register("redstone_block"), f_50145_ = register("cake");
	/**
	 * Plain Blocks; Minecraft's air, cake and redstone use subclasses.
	 */
	private static Block register(String id) { return ForgeRegistries.BLOCKS.add(id, new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_))); }
}
