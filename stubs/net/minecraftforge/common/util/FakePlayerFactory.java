// Stand-in for Forge 43, written for this project.
package net.minecraftforge.common.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;

public class FakePlayerFactory {
	private static final Map<ServerLevel, FakePlayer> players = new HashMap<>();
	public static FakePlayer getMinecraft(ServerLevel level) { return players.computeIfAbsent(level, l -> new FakePlayer(l, "[Minecraft]")); }
}
