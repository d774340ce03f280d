// Stand-in for Forge 43, written for this project.
package net.minecraftforge.event.entity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class EntityTeleportEvent extends Event {
	private final Entity entity;
	/**
	 * Fixed once built; Forge's event has setters for target and, on EnderPearl, attack damage.
	 */
	private final double targetX, targetY, targetZ;
	public EntityTeleportEvent(Entity entity, double targetX, double targetY, double targetZ) { this.entity = entity; this.targetX = targetX; this.targetY = targetY; this.targetZ = targetZ; }
	public double getTargetX() { return targetX; }
	public double getTargetY() { return targetY; }
	public double getTargetZ() { return targetZ; }
	@Override public boolean isCancelable() { return true; }

	public static class EnderPearl extends EntityTeleportEvent {
		private final ServerPlayer player;
		private final float attackDamage;
		public EnderPearl(ServerPlayer player, double targetX, double targetY, double targetZ, float attackDamage) { super(player, targetX, targetY, targetZ); this.player = player; this.attackDamage = attackDamage; }
		public ServerPlayer getPlayer() { return player; }
		public float getAttackDamage() { return attackDamage; }
	}
}
