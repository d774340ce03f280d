/*
 * Gives the echo feeder block a nine-slot item store and exposes it as the Forge item-handler
 * capability from every side, which is how EchoFeederGUIMenu finds the slots it shows.
 */
package net.cyvato.tartarus.block.entity;

import net.cyvato.tartarus.init.TartarusModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

public class EchoFeederBlockEntity extends BlockEntity {
	private final ItemStackHandler handler = new ItemStackHandler(9);

	public EchoFeederBlockEntity(BlockPos position, BlockState state) {
		super(TartarusModBlockEntities.ECHO_FEEDER.get(), position, state);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		// Every query for the item handler, whatever the side, wraps the same handler instance, so
		// all callers see one set of nine slots.
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return LazyOptional.of(() -> handler).cast();
		return super.getCapability(capability, facing);
	}
}
