/*
 * A block entity with no state of its own, of the CARD_READER type so that both card reader blocks
 * can carry it.
 */
package net.cyvato.tartarus.block.entity;

import net.cyvato.tartarus.init.TartarusModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CardReaderBlockEntity extends BlockEntity {
	public CardReaderBlockEntity(BlockPos position, BlockState state) {
		super(TartarusModBlockEntities.CARD_READER.get(), position, state);
	}
}
