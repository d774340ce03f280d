/*
 * Defines the echo feeder block, which reacts to redstone around it, opens a nine-slot screen when
 * used, and carries an EchoFeederBlockEntity. Whenever a neighbour changes, the position's signal
 * is checked and either the on or the off procedure runs with the block's coordinates, so each can
 * run again on any neighbour update, not only when the signal flips. Using the block on the server
 * opens EchoFeederGUIMenu with the position attached, and that menu binds its slots to the block
 * entity's item handler.
 */
package net.cyvato.tartarus.block;

import net.cyvato.tartarus.block.entity.EchoFeederBlockEntity;
import net.cyvato.tartarus.procedures.EchoFeederRedstoneOffProcedure;
import net.cyvato.tartarus.procedures.EchoFeederRedstoneOnProcedure;
import net.cyvato.tartarus.world.inventory.EchoFeederGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class EchoFeederBlock extends Block implements EntityBlock {
	public EchoFeederBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1f, 10f));
	}

	/**
	 * The coordinates are ints widened to double, and the procedures turn them back into the same
	 * BlockPos.
	 */
	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		// A signal feeds once; its going away clears "powered" so the next signal feeds again.
		if (world.m_46753_(pos))
			EchoFeederRedstoneOnProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		else
			EchoFeederRedstoneOffProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Only a server player opens the screen; the client returns SUCCESS without opening
		// anything.
		if (entity instanceof ServerPlayer serverPlayer) {
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Echo Feeder");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new EchoFeederGUIMenu(id, inventory, new FriendlyByteBuf().m_130064_(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new EchoFeederBlockEntity(pos, state);
	}
}
