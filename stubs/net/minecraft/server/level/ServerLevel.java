// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

/**
 * The real level also holds chunks and every kind of entity; here m_8834_ just adds a player to
 * players.
 */
public class ServerLevel extends Level {
	private final MinecraftServer server;
	public ServerLevel(MinecraftServer server) { this.server = server; }
	@Override public MinecraftServer m_7654_() { return server; }
	public void m_8834_(ServerPlayer player) { players.add(player); }
}
