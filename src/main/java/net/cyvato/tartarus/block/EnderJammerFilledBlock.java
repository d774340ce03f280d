/*
 * A plain block with no behaviour of its own, built with the same material and strength values as
 * the unfilled ender jammer.
 */
package net.cyvato.tartarus.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

/**
 * EnderJamming looks this block up by name (tartarus:ender_jammer_filled) and stops ender pearls
 * near it.
 */
public class EnderJammerFilledBlock extends Block {
	public EnderJammerFilledBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1f, 10f));
	}
}
