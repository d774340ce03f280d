/*
 * Handles a rod used on a block. It looks through the world's players for those whose name and
 * head-item Metadata match the rod's tag. For each match within 5 blocks of the user, it triggers
 * a MAIN_HAND action on the user and invokes the block state at x, y, z with that player. Nearness
 * is tested through two scoreboard objectives. The candidate's targetted score is set to 1 and the
 * user's target_found is reset to 0. A command run at the user then sets target_found to 1 if a
 * marked player is near, and targetted is cleared afterwards.
 */
package net.cyvato.tartarus.procedures;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class ControlRodRightclickedOnBlockProcedure {

	/**
	 * x, y, z name the clicked block. The method returns at once only for a null entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		{
			// The loop runs over a copy of the player list, so commands run inside it cannot
			// change the list being walked. If several players pass the test, each one goes
			// through every step in turn.
			List<? extends Player> _players = new ArrayList<>(world.m_6907_());
			for (Entity entityiterator : _players) {
				// A player is handled only if their display name equals the rod's Target and their
				// head item's Metadata equals the rod's Metadata, which must not be empty.
				if (!(entityiterator.m_5446_().getString().equals(itemstack.m_41784_().m_128461_("Target")) && !itemstack.m_41784_().m_128461_("Metadata").isEmpty() &&
						((entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41784_().m_128461_("Metadata")).equals(itemstack.m_41784_().m_128461_("Metadata"))))
					continue;
				{
					// The mark must be set before the distance command below, because that command
					// finds the target only through this score.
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
					// The command counts any player within 5 blocks whose targetted is 1, so it
					// relies on the current candidate being the only player holding 1. If the
					// guard fails, target_found stays 0 and only the final reset happens.
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(_ent.m_20203_().m_81324_().m_81325_(4),
								"execute if entity @a[distance=..5,scores={targetted=1}] run scoreboard players set @s target_found 1");
				}
				// Reads the score back, with a missing objective counting as 0, so this branch
				// runs only when the command set target_found to 1.
				if (new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard scoreboard = _ent.m_9236_().m_6188_();
						Objective _objective = scoreboard.m_83477_(score);
						if (_objective != null)
							return scoreboard.m_83471_(_ent.m_6302_(), _objective).m_83400_();
						return 0;
					}
				}.getScore("target_found", entity) == 1) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					if (entityiterator instanceof Player _onBlockRight) {
						// The hit result is built from the block's integer corner and its UP face.
						// For example, the block at 3, 64, -2 gives the vector 3.0, 64.0, -2.0.
						BlockPos _pos = new BlockPos(x, y, z);
						_onBlockRight.f_19853_.m_8055_(_pos).m_60664_(_onBlockRight.f_19853_, _onBlockRight, InteractionHand.MAIN_HAND,
								BlockHitResult.m_82426_(new Vec3(_pos.m_123341_(), _pos.m_123342_(), _pos.m_123343_()), Direction.UP, _pos));
					}
				}
				{
					// The mark is cleared whether or not the target was found, so a later
					// candidate or a later use is not matched through this player.
					Entity _ent = entityiterator;
					Scoreboard scoreboard = _ent.m_9236_().m_6188_();
					Objective objective = scoreboard.m_83477_("targetted");
					if (objective == null)
						objective = scoreboard.m_83436_("targetted", ObjectiveCriteria.f_83588_, Component.m_237113_("targetted"), ObjectiveCriteria.RenderType.INTEGER);
					scoreboard.m_83471_(_ent.m_6302_(), objective).m_83402_(0);
				}
			}
		}
	}
}
