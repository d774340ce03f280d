/*
 * Cancels an ender-pearl teleport when a block registered as tartarus:ender_jammer_filled lies
 * near the thrower or near the landing point. The event handler passes the pearl event, the
 * thrower's current coordinates and the event's target coordinates into execute. execute scans the
 * space around both points. On a hit it hurts the thrower, plays a sound at the start position and
 * cancels the event.
 */
package net.cyvato.randomshit;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class EnderJamming {
	@SubscribeEvent
	public static void onPlayerTeleport(EntityTeleportEvent.EnderPearl event) {
		// The start position comes from the player through m_20185_, m_20186_ and m_20189_, and
		// the destination comes from the event's target getters.
		execute(event, event.getPlayer().m_9236_(), event.getPlayer(), event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getTargetX(), event.getTargetY(), event.getTargetZ());
	}

	public static void execute(Event event, ServerLevel world, Player entity, double x, double y, double z, double tx, double ty, double tz) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		sx = -16;
		found = false;
		// Each offset runs from -16 to 15 in 32 steps, so for x = 100 the scanned columns are 84
		// through 115. The same cube of offsets is tested around both points, and the loops never
		// stop early once a block is found.
		for (int index0 = 0; index0 < 32; index0++) {
			sy = -16;
			for (int index1 = 0; index1 < 32; index1++) {
				sz = -16;
				for (int index2 = 0; index2 < 32; index2++) {
					if (world.m_8055_(new BlockPos((x + sx), (y + sy), (z + sz))).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tartarus", "ender_jammer_filled")) || world.m_8055_(new BlockPos((tx + sx), (ty + sy), (tz + sz))).m_60734_() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tartarus", "ender_jammer_filled"))) {
						found = true;
					}
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
		if (found) {
			// The null check lets execute be called without an event, and an event that cannot be
			// cancelled leaves the teleport alone.
			if (event != null && event.isCancelable()) {
				// Nothing happens to the player or the event when m_7500_ is true.
				if (!(entity.m_7500_())) {
					entity.m_6469_(DamageSource.f_19315_, 5);
					{
						world.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_eye.death")), SoundSource.PLAYERS, 1, 1);
					}
					event.setCanceled(true);
				}
			}
		}
	}
}
