/*
 * Handles a terminate command for a caller holding a CONTROL_ROD. Each entity selected by "name"
 * whose head-slot Metadata pairs with the rod is confirmed through the targetted and target_found
 * scoreboard objectives. When it is confirmed, an explosion is created at its position. The
 * scoreboard steps run in the same order and under the same objective names as in the leash
 * command, so both commands share that state. The world argument is used only for the explosion,
 * while scores and the command go through each entity's own level.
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
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class TerminateProcedureProcedure {

	/**
	 * A null entity returns at once. A caller that isn't a Player still runs the checks and can
	 * cause the explosion, but gets no messages.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41720_() == TartarusModItems.CONTROL_ROD.get()) {
			try {
				for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
					// The pairing test is the same as for the leash: the target's head-slot
					// Metadata must equal the rod's Metadata, which must not be empty.
					if (!(entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("Metadata").isEmpty() &&
							(entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
							.m_41784_().m_128461_("Metadata")
							.equals((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("Metadata"))) {
						{
							// Sets targetted=1 on this target only, creating the objective if
							// needed, so the selector in the command below can find it.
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
							// Runs as the caller: if some player within 128 blocks has
							// targetted=1, the caller's target_found becomes 1. Only players match
							// @a, so a target that isn't a player is never confirmed.
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(_ent.m_20203_().m_81324_().m_81325_(4),
										"execute if entity @a[distance=..128,scores={targetted=1}] run scoreboard players set @s target_found 1");
							}
						}
						// A missing objective reads as 0, the same as not found.
						if (new Object() {
							public int getScore(String score, Entity entity) {
								Scoreboard scoreboard = entity.m_9236_().m_6188_();
								Objective _objective = scoreboard.m_83477_(score);
								if (_objective != null)
									return scoreboard.m_83471_(entity.m_6302_(), _objective).m_83400_();
								return 0;
							}
						}.getScore("target_found", entity) == 1) {
							// The message is sent before the explosion, and both happen only when
							// target_found is exactly 1.
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_("§cAsset termination signal sent."), false);
							// The explosion has strength 4 at the target's coordinates with
							// BlockInteraction.NONE. It is skipped when world is not a Level or
							// when the guard on it fails.
							if (world instanceof Level _level && !_level.m_5776_())
								_level.m_46511_(null, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 4, Explosion.BlockInteraction.NONE);
						}
						{
							// Clears targetted after each target, so a target from an earlier pass
							// cannot satisfy the selector on a later one.
							Entity _ent = entityiterator;
							Scoreboard scoreboard = _ent.m_9236_().m_6188_();
							Objective _objective = scoreboard.m_83477_("targetted");
							if (_objective == null) {
								_objective = scoreboard.m_83436_("targetted", ObjectiveCriteria.f_83588_, Component.m_237113_("targetted"), ObjectiveCriteria.RenderType.INTEGER);
							}
							scoreboard.m_83471_(_ent.m_6302_(), _objective).m_83402_(0);
						}
					} else {
						// A selected entity that fails the pairing test gets this message, and the
						// loop moves on to the next one.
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
