/*
 * Backs a command that reports on the players named by its entity argument "name". If the running
 * entity's held item is the CONTROL_ROD item, each selected target must wear a head item whose
 * Metadata equals the rod's non-empty Metadata; otherwise an error is sent and that target is
 * skipped. A matching target within 128 blocks is found through the same scoreboard steps as the
 * rod: targetted set to 1, target_found reset to 0, a command at the user, then targetted cleared.
 * The user is then sent a diagnostics block with name, health, food, position and collar
 * durability. Argument failures are caught and reported.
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
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class DebugProcedureProcedure {

	/**
	 * arguments must carry an entity argument called name. The entity is the one running the
	 * command and receives every message.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Every message below goes only to a Player on the non-client side, so a non-player entity
		// runs the same steps with no output.
		if ((entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_).m_41720_() == TartarusModItems.CONTROL_ROD.get()) {
			try {
				// Argument failures, such as a selector that finds no one, are printed to the stack
				// trace and told to the player.
				for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
					// A target without a head item compares against an empty stack's tag. A
					// rod without Metadata, or a mismatch, sends an error and skips that target.
					if ((entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("Metadata").isEmpty() ||
							!((entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("Metadata")).equals(
							(entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("Metadata"))) {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7cTarget's control collar has invalid metadata, or they do not have a control collar."), false);
						// Continuing here skips the scoreboard steps, so a rejected target never
						// gets targetted set.
						continue;
					}
					{
						// Marking must come before the distance command, which finds the target
						// only through this score. Targets are handled one at a time, so only the
						// current one holds 1.
						Entity _ent = entityiterator;
						Scoreboard scoreboard = _ent.m_9236_().m_6188_();
						Objective objective = scoreboard.m_83477_("targetted");
						if (objective == null)
							objective = scoreboard.m_83436_("targetted", ObjectiveCriteria.f_83588_, Component.m_237113_("targetted"), ObjectiveCriteria.RenderType.INTEGER);
						scoreboard.m_83471_(_ent.m_6302_(), objective).m_83402_(1);
					}
					{
						// Creates target_found and sets it to 0 before the check, so only the check below can set it.
						Entity _ent = entity;
						Scoreboard scoreboard = _ent.m_9236_().m_6188_();
						Objective objective = scoreboard.m_83477_("target_found");
						if (objective == null)
							objective = scoreboard.m_83436_("target_found", ObjectiveCriteria.f_83588_, Component.m_237113_("target_found"), ObjectiveCriteria.RenderType.INTEGER);
						scoreboard.m_83471_(_ent.m_6302_(), objective).m_83402_(0);
					}
					{
						// The 128-block radius is measured from the running entity. A target that
						// is not matched leaves target_found at 0, and no report or error is sent
						// for it.
						Entity _ent = entity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(_ent.m_20203_().m_81324_().m_81325_(4),
									"execute if entity @a[distance=..128,scores={targetted=1}] run scoreboard players set @s target_found 1");
					}
					// A missing objective reads as 0, so the report is sent only when the command
					// set target_found to 1.
					if (new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard scoreboard = _ent.m_9236_().m_6188_();
							Objective _objective = scoreboard.m_83477_(score);
							if (_objective != null)
								return scoreboard.m_83471_(_ent.m_6302_(), _objective).m_83400_();
							return 0;
						}
					}.getScore("target_found", entity) == 1) {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A79====== \u00A7bAsset Diagnostics \u00A79======"), false);
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A79| \u00A7aAsset ID: " + entityiterator.m_5446_().getString()), false);
						// Math.round on the float health gives an int, halves rounding up. For
						// example, 19.5 prints 20 and 19.4 prints 19.
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A79| \u00A7aHealth: " + Math.round(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)), false);
						// Food is read only for a Player target; any other entity shows 0.
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A79| \u00A7aFood: " + (entityiterator instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0)), false);
						// Each coordinate is rounded on its own with halves going up. For example,
						// x = -3.5 prints -3 and 2.5 prints 3.
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(
									Component.m_237113_("\u00A79| \u00A7aLocation: " + Math.round(entityiterator.m_20185_()) + ", " + Math.round(entityiterator.m_20186_()) + ", " + Math.round(entityiterator.m_20189_())), false);
						// Durability is shown as 220 minus the head item's damage value. For
						// example, damage 15 shows 205/220.
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A79| \u00A7aCollar Durability: "
									+ (220 - (entityiterator instanceof LivingEntity _livEntItemDam ? _livEntItemDam.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41773_()) + "/220"), false);
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A79============================"), false);
					}
					{
						// The mark is cleared whether or not a report was sent, so the next target
						// is not matched through this one.
						Entity _ent = entityiterator;
						Scoreboard scoreboard = _ent.m_9236_().m_6188_();
						Objective objective = scoreboard.m_83477_("targetted");
						if (objective == null)
							objective = scoreboard.m_83436_("targetted", ObjectiveCriteria.f_83588_, Component.m_237113_("targetted"), ObjectiveCriteria.RenderType.INTEGER);
						scoreboard.m_83471_(_ent.m_6302_(), objective).m_83402_(0);
					}
				}
			} catch (CommandSyntaxException e) {
				// The stack trace goes to the standard error stream, while the exception message
				// goes to the player in red.
				e.printStackTrace();
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7c" + e.getMessage()), false);
			}
		} else {
			// Reached when the entity is not living or its held item is anything but CONTROL_ROD.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cYou are not holding a control rod."), false);
		}
	}
}
