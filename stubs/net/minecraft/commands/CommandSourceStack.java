// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final Entity entity;
	private final Vec3 pos;
	private final ServerLevel level;
	private final int permission;
	private final boolean silent;
	public CommandSourceStack(Entity entity, Vec3 pos, ServerLevel level, int permission, boolean silent) { this.entity = entity; this.pos = pos; this.level = level; this.permission = permission; this.silent = silent; }
	public ServerLevel m_81372_() { return level; }
	public Vec3 m_81371_() { return pos; }
	public Entity m_81373_() { return entity; }
	public boolean m_6761_(int level) { return permission >= level; }
	public CommandSourceStack m_81324_() { return new CommandSourceStack(entity, pos, level, permission, true); }
	public CommandSourceStack m_81325_(int permission) { return new CommandSourceStack(entity, pos, level, permission, silent); }
	/**
	 * Ignores broadcast here, while Minecraft also relays the message to operators.
	 */
	public void m_81354_(Component message, boolean broadcast) { m_81352_(message); }
	/**
	 * Unlike in Minecraft, failures here are not coloured red.
	 */
	public void m_81352_(Component message) { if (silent) return; if (entity instanceof Player p) p.m_5661_(message, false); else MinecraftServer.say(message.getString()); }
}
