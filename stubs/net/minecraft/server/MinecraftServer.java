// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.server;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public class MinecraftServer {
	public static Consumer<String> OUT = System.out::println;
	public static void say(String line) { OUT.accept(line); }
	private final ServerLevel level = new ServerLevel(this);
	private final Commands commands = new Commands();
	public final Set<String> ops = new HashSet<>();
	public ServerLevel m_129783_() { return level; }
	public Commands m_129892_() { return commands; }
	public CommandSourceStack m_129893_() { return new CommandSourceStack(null, new Vec3(0, 64, 0), level, 4, false); }
	public ServerPlayer join(String name) {
		ServerPlayer player = new ServerPlayer(level, name);
		player.m_6021_(0, 64, 0);
		level.m_8834_(player);
		return player;
	}
	/**
	 * Ticks only players and an open container screen; the real server ticks every level with its
	 * entities and block entities.
	 */
	public void tick() {
		for (ServerPlayer p : List.copyOf(level.m_6907_())) p.m_8119_();
		if (Minecraft.m_91087_().f_91080_ instanceof AbstractContainerScreen<?> screen) screen.m_181908_();
	}
}
