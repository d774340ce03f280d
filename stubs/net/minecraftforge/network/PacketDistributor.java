// Stand-in for Forge 43, written for this project.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	public record PacketTarget(ServerPlayer player) {}
	/**
	 * Stores the player; Forge stores a sender.
	 */
	public PacketTarget with(Supplier<T> target) { return new PacketTarget((ServerPlayer) target.get()); }
}
