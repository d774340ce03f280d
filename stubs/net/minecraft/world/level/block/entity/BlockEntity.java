// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity implements ICapabilityProvider {
	protected Level f_58857_;
	protected final BlockPos f_58858_;
	private final BlockEntityType<?> type;
	private final CompoundTag persistentData = new CompoundTag();
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; f_58858_ = pos; }
	public void m_142339_(Level level) { f_58857_ = level; }
	public CompoundTag getPersistentData() { return persistentData; }
	/**
	 * Always empty here; Forge's version also returns capabilities attached through
	 * AttachCapabilitiesEvent.
	 */
	@Override public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }
}
