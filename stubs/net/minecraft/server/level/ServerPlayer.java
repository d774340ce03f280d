// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level, String name) { super(level, name); }
	@Override public ServerLevel m_9236_() { return (ServerLevel) f_19853_; }
	@Override protected int m_8088_() { return m_20194_().ops.contains(m_6302_()) ? 4 : 0; }
	/**
	 * Always true here, even when the mode is already set; the real method returns false then.
	 */
	public boolean m_143403_(GameType type) { gameType = type; return true; }
}
