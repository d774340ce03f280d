/*
 * Handles a leash command for a caller holding a CONTROL_ROD. For each entity the "name" argument
 * selects, it checks that the target's head-slot stack is paired to the rod, confirms the target
 * through two scoreboard objectives, and writes leash data onto that head-slot stack. The
 * objectives targetted (on the target) and target_found (on the caller) have the same names as in
 * the terminate command, so the two commands share that state. The steps must run in order: mark
 * the target, clear the caller's result, run the command that may set it, read it, then unmark the
 * target.
 */
package net.cyvato.tartarus.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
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
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class LeashProcedureProcedure {

	/**
	 * A null entity returns at once. A caller that is not a Player still goes through every check
	 * and write but gets no messages.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41720_() == TartarusModItems.CONTROL_ROD.get()) {
			try {
				// A "name" selector that resolves to zero targets, or another selector error, ends
				// the whole loop; it is logged and told to the player.
				for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
					// A collar is paired to a rod when the Metadata string on the target's
					// head-slot stack equals the one on the rod, which must not be empty. A
					// non-living target is checked against the empty stack.
					if (!(entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("Metadata").isEmpty() &&
							(entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
							.m_41784_().m_128461_("Metadata")
							.equals((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("Metadata"))) {
						{
							// Marks only this target with targetted=1, creating the objective on
							// first use, so the selector in the command below can find it.
							Entity _ent = entityiterator;
							Scoreboard scoreboard = _ent.m_9236_().m_6188_();
							Objective _objective = scoreboard.m_83477_("targetted");
							if (_objective == null) {
								_objective = scoreboard.m_83436_("targetted", ObjectiveCriteria.f_83588_, Component.m_237113_("targetted"), ObjectiveCriteria.RenderType.INTEGER);
							}
							scoreboard.m_83471_(_ent.m_6302_(), _objective).m_83402_(1);
						}
						{
							// Creates target_found and sets it to 0 before the check, so only the check below can set it.
							Entity _ent = entity;
							Scoreboard scoreboard = _ent.m_9236_().m_6188_();
							Objective _objective = scoreboard.m_83477_("target_found");
							if (_objective == null) {
								_objective = scoreboard.m_83436_("target_found", ObjectiveCriteria.f_83588_, Component.m_237113_("target_found"), ObjectiveCriteria.RenderType.INTEGER);
							}
							scoreboard.m_83471_(_ent.m_6302_(), _objective).m_83402_(0);
						}
						{
							Entity _ent = entity;
							// The command string runs as the caller. If any player within 128
							// blocks has targetted=1, it sets the caller's own (@s) target_found
							// to 1. Because @a matches players only, a target that isn't a player
							// leaves target_found at 0 and nothing is written.
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(_ent.m_20203_().m_81324_().m_81325_(4),
										"execute if entity @a[distance=..128,scores={targetted=1}] run scoreboard players set @s target_found 1");
							}
						}
						// Reads the score straight from the scoreboard and gives 0 when the
						// objective doesn't exist, so a missing objective counts as not found.
						if (new Object() {
							public int getScore(String score, Entity entity) {
								Scoreboard scoreboard = entity.m_9236_().m_6188_();
								Objective _objective = scoreboard.m_83477_(score);
								if (_objective != null)
									return scoreboard.m_83471_(entity.m_6302_(), _objective).m_83400_();
								return 0;
							}
						}.getScore("target_found", entity) == 1) {
							// The range argument is read again at each use. A range of 32 is
							// accepted and 32.5 gets the red limit message with nothing written.
							// On success the head-slot tag gets LeashRange, LeashedTo (the
							// caller's display name as a string) and Leashed=true.
							if (DoubleArgumentType.getDouble(arguments, "range") <= 32) {
								(entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
										.m_128347_("LeashRange", DoubleArgumentType.getDouble(arguments, "range"));
								(entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
										.m_128359_("LeashedTo", entity.m_5446_().getString());
								(entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
										.m_128379_("Leashed", true);
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_("§aElectronic leash set for " + entityiterator.m_5446_().getString() + " with length of "
											+ DoubleArgumentType.getDouble(arguments, "range") + " blocks."), false);
							} else if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_("§cTarget's leash cannot be greater than 32 blocks in length."), false);
						}
						{
							// Resets this target's targetted to 0 after its check, so on the next
							// loop pass only the next target holds 1. Without this, an earlier
							// target could satisfy the selector for a later one.
							Entity _ent = entityiterator;
							Scoreboard scoreboard = _ent.m_9236_().m_6188_();
							Objective _objective = scoreboard.m_83477_("targetted");
							if (_objective == null) {
								_objective = scoreboard.m_83436_("targetted", ObjectiveCriteria.f_83588_, Component.m_237113_("targetted"), ObjectiveCriteria.RenderType.INTEGER);
							}
							scoreboard.m_83471_(_ent.m_6302_(), _objective).m_83402_(0);
						}
					} else {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("§cTarget's control collar has invalid metadata, or they do not have a control collar."), false);
					}
				}
			} catch (CommandSyntaxException e) {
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
