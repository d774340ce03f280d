/*
 * Defines the polished speaker block, which opens the speaker screen for its position when used by
 * a player on the server and carries a PolishedSpeakerBlockEntity. The screen's Save button sends
 * a message whose handler runs SpeakerSaveProcedure at these coordinates, and that procedure
 * stores the typed text in this block entity.
 */
package net.cyvato.tartarus.block;

import net.cyvato.tartarus.block.entity.PolishedSpeakerBlockEntity;
import net.cyvato.tartarus.world.inventory.SpeakerGUIMenu;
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

/**
 * The block entity keeps the speaker's "text" in its persistent data.
 */
public class PolishedSpeakerBlock extends Block implements EntityBlock {
	public PolishedSpeakerBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1f, 10f));
	}

	/**
	 * Returns SUCCESS on both sides, whether or not a screen was opened.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Only a server player opens the screen; the client just returns SUCCESS.
		if (entity instanceof ServerPlayer serverPlayer) {
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Polished Speaker");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The position written here is what SpeakerGUIMenu reads back as its x, y and
					// z.
					return new SpeakerGUIMenu(id, inventory, new FriendlyByteBuf().m_130064_(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new PolishedSpeakerBlockEntity(pos, state);
	}
}
