// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;

public abstract class Level implements LevelAccessor {
	/**
	 * Fixed at false, so every level acts as a server one.
	 */
	public final boolean f_46443_ = false;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final List<ServerPlayer> players = new ArrayList<>();
	private final Scoreboard scoreboard = new Scoreboard();
	@Override public boolean m_5776_() { return f_46443_; }
	@Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	@Override public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
	@Override public List<ServerPlayer> m_6907_() { return players; }
	public Scoreboard m_6188_() { return scoreboard; }
	public abstract MinecraftServer m_7654_();
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (state.m_60734_() == Blocks.f_50016_) blocks.remove(pos); else blocks.put(pos, state);
		if (old.m_60734_() != state.m_60734_()) {
			blockEntities.remove(pos);
			BlockEntity be = state.m_60734_() instanceof EntityBlock eb ? eb.m_142194_(pos, state) : null;
			if (be != null) { be.m_142339_(this); blockEntities.put(pos, be); }
		}
		if ((flags & 1) != 0) for (Direction d : Direction.values()) m_8055_(pos.m_121945_(d)).m_60690_(this, pos.m_121945_(d), state.m_60734_(), pos, false);
		return true;
	}
	public boolean m_46753_(BlockPos pos) {
		// Only an adjacent redstone block counts, unlike Minecraft, which asks every neighbour for
		// its signal.
		for (Direction d : Direction.values()) if (m_8055_(pos.m_121945_(d)).m_60734_() == Blocks.f_50330_) return true;
		return false;
	}
	/**
	 * Empty here; Minecraft sends the change to clients.
	 */
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
	@Override public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		// Searches only the players list and tests their position point, not bounding boxes as
		// Minecraft does.
		return players.stream().filter(type::isInstance).map(type::cast).filter(e -> box.m_82390_(e.m_20182_()) && filter.test(e)).toList();
	}
	@Override public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { MinecraftServer.say("sound " + sound.m_11660_().m_135815_() + " at " + pos); }
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) { m_5594_(null, new BlockPos(x, y, z), sound, source, volume, pitch); }
	/**
	 * Only reports the explosion; unlike Minecraft, nothing is damaged or broken.
	 */
	public Explosion m_46511_(Entity source, double x, double y, double z, float power, Explosion.BlockInteraction interaction) { MinecraftServer.say("explosion at " + x + " " + y + " " + z + " power " + power); return new Explosion(); }
	public BlockHitResult m_45547_(ClipContext ctx) {
		// Samples 101 points spaced a hundredth of the segment apart and always reports face UP,
		// unlike Minecraft's exact trace; a 5-block ray is probed every 0.05 blocks.
		Vec3 step = ctx.to.m_82549_(ctx.from.m_82490_(-1)).m_82490_(0.01);
		for (int i = 0; i <= 100; i++) {
			Vec3 p = ctx.from.m_82549_(step.m_82490_(i));
			BlockPos bp = new BlockPos(p.f_82479_, p.f_82480_, p.f_82481_);
			if (m_8055_(bp).m_60734_() != Blocks.f_50016_) return new BlockHitResult(p, Direction.UP, bp, false);
		}
		return BlockHitResult.m_82426_(ctx.to, Direction.UP, new BlockPos(ctx.to.f_82479_, ctx.to.f_82480_, ctx.to.f_82481_));
	}
}
