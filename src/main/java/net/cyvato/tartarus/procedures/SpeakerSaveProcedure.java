/*
 * Copies the text from the speaker screen's text box into the block entity at the given
 * coordinates, on the server only, then signals a block update there.
 */
package net.cyvato.tartarus.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SpeakerSaveProcedure {
	/**
	 * Stores the speaker screen's text box value as the block entity's "text". Without the box
	 * (no screen open in this process) nothing is written.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, HashMap<String, Object> guistate) {
		// The box is looked up in guistate under "text:SpeakerText"; any other object under that
		// key also ends the call.
		if (!(guistate.get("text:SpeakerText") instanceof EditBox _tf))
			return;
		if (!world.m_5776_()) {
			BlockPos _bp = new BlockPos(x, y, z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity != null)
				_blockEntity.getPersistentData().m_128359_("text", _tf.m_94155_());
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
	}
}
