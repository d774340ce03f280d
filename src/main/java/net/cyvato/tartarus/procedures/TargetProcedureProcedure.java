/*
 * Handles a command that points the player's held control rod at an entity: the rod and each
 * selected entity's head item must carry the same non-empty Metadata string. A match writes the
 * entity's display name as the rod's Target, and every outcome, including a command syntax error,
 * is reported to the player in chat with a green or red colour code.
 */
package net.cyvato.tartarus.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.cyvato.tartarus.init.TartarusModItems;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class TargetProcedureProcedure {

	/**
	 * Writes each paired target's display name as the held rod's "Target", which both rod
	 * procedures read. Pairing alone is enough, as for the unleash command; with several targets
	 * the last one is kept.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// A source that isn't living reads as the empty stack, which is never the rod, so the
		// casts below only run for living entities.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41720_() == TartarusModItems.CONTROL_ROD.get()) {
			try {
				for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
					// An empty rod Metadata pairs with nobody, even a target whose collar Metadata
					// is also empty.
					if (!(entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("Metadata").isEmpty() &&
							(entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
							.m_41784_().m_128461_("Metadata")
							.equals((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("Metadata"))) {
						((LivingEntity) entity).m_21205_().m_41784_().m_128359_("Target", entityiterator.m_5446_().getString());
						// Messages go only to players on the server, one per selected entity.
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("§aControl rod now targeting " + entityiterator.m_5446_().getString() + "."), false);
					} else {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("§cTarget's control collar has invalid metadata, or they do not have a control collar."), false);
					}
				}
			} catch (CommandSyntaxException e) {
				// Raised when the name argument can't be resolved, for example when no entity
				// matches; nothing is written then.
				e.printStackTrace();
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("§c" + e.getMessage()), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("§cYou are not holding a control rod."), false);
		}
	}
}
