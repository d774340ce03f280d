/*
 * Handles an admin unlock command for a block position. It checks that the block at "pos" is a
 * CARD_READER or CARD_READER_ON. If so, it sets AdminMode=true in that block entity's persistent
 * data and passes the position to the level. Any other block gets an "Invalid block." message. All
 * messages carry the Tartarus prefix and go only to a Player caller.
 */
package net.cyvato.tartarus.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.cyvato.tartarus.init.TartarusModBlocks;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class UnlockProcedureProcedure {

	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// A position that can't be read (unloaded or out of the world) is told to the player and
		// nothing else is done. Past that, each coordinate parses "pos" separately.
		try {
			BlockPosArgument.m_118242_(arguments, "pos");
		} catch (CommandSyntaxException e) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("§8[§cTartarus§8]: §c" + e.getMessage()), false);
			return;
		}
		// The condition is true, and the invalid-block message shown, only when the block is
		// neither reader block. Either reader block leads to the unlock branch.
		if (world.m_8055_(new BlockPos(new Object() {
			// Each getter parses "pos" again and returns one coordinate as a double for the
			// BlockPos constructor. A failed parse prints the trace and returns 0 for that
			// coordinate.
			public double getX() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getX(), new Object() {
			public double getY() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getY(), new Object() {
			public double getZ() {
				try {
					return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return 0;
			}
		}.getZ()))
				.m_60734_() != TartarusModBlocks.CARD_READER.get()
				&& world.m_8055_(new BlockPos(new Object() {
					public double getX() {
						try {
							return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return 0;
					}
				}.getX(), new Object() {
					public double getY() {
						try {
							return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return 0;
					}
				}.getY(), new Object() {
					public double getZ() {
						try {
							return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return 0;
					}
				}.getZ())).m_60734_() != TartarusModBlocks.CARD_READER_ON.get()) {
			{
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("§8[§cTartarus§8]: §cInvalid block."), false);
			}
		} else {
			// The data write happens only when the guard on world holds. The success message below
			// is still sent to a Player caller either way.
			if (!world.m_5776_()) {
				BlockPos _bp = new BlockPos(new Object() {
					public double getX() {
						try {
							return BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return 0;
					}
				}.getX(), new Object() {
					public double getY() {
						try {
							return BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return 0;
					}
				}.getY(), new Object() {
					public double getZ() {
						try {
							return BlockPosArgument.m_118242_(arguments, "pos").m_123343_();
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
						}
						return 0;
					}
				}.getZ());
				// With no block entity at the position, the AdminMode write is skipped silently,
				// yet the success message still goes out.
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128379_("AdminMode", true);
				// The same state is passed as both old and new with flag 3, so the block itself
				// stays unchanged, and this runs only when world is a Level.
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			{
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("§8[§cTartarus§8]: §cAdmin mode unlocked."), false);
			}
		}
	}
}
