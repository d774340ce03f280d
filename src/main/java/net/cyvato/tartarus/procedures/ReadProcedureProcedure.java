/*
 * When the caller's checked stack is a REDSTONE_KEYCARD, sends that stack's Metadata string to the
 * caller as chat, if the caller is a Player. Any other item, or a caller that isn't a Player, does
 * nothing.
 */
package net.cyvato.tartarus.procedures;

import net.cyvato.tartarus.init.TartarusModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ReadProcedureProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41720_() == TartarusModItems.REDSTONE_KEYCARD.get()) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(
						(entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("Metadata")),
						false);
		}
	}
}
