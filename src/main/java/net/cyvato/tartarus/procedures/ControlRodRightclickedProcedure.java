/*
 * Handles a rod used in the air. It first casts a 5.0-long ClipContext ray from the user and goes
 * on only if that ray hits no block. It then looks for players whose name and head-item Metadata
 * match the rod's tag and checks each for nearness through the targetted and target_found
 * scoreboard steps, with a 16-block radius. For each target found it plays a sound at x, y, z and
 * deals 1 damage through a DamageSource. It then writes the target's health back plus 1, and
 * registers the rod's item with the value 20 on a player user.
 */
package net.cyvato.tartarus.procedures;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.registries.ForgeRegistries;

public class ControlRodRightclickedProcedure {

	/**
	 * Returns at once only for a null entity. x, y, z give where the sound is played.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The ray uses OUTLINE block shapes and ignores fluids, so looking at a block up to 5
		// away, but not through water alone, stops the whole method.
		if (!(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1.0F), entity.m_20299_(1.0F).m_82549_(entity.m_20252_(1.0F).m_82490_(5.0)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_6662_() == HitResult.Type.BLOCK)) {
			{
				// The loop runs over a copy of the player list, so commands inside it cannot
				// change the list being walked.
				List<? extends Player> _players = new ArrayList<>(world.m_6907_());
				for (Entity entityiterator : _players) {
					// A player is skipped unless their display name equals the rod's Target and
					// the rod's non-empty Metadata equals their head item's Metadata.
					if (!(entityiterator.m_5446_().getString().equals(itemstack.m_41784_().m_128461_("Target")) && !itemstack.m_41784_().m_128461_("Metadata").isEmpty() &&
							((entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("Metadata"))
							.equals(itemstack.m_41784_().m_128461_("Metadata"))))
						continue;
					{
						// Marking the candidate must come before the distance command, which finds
						// the target only through this score.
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
						// The command counts any player within 16 blocks whose targetted is 1, so
						// it relies on the current candidate being the only one marked. If the
						// guard fails, target_found stays 0 and nothing happens to the target.
						Entity _ent = entity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(_ent.m_20203_().m_81324_().m_81325_(4),
									"execute if entity @a[distance=..16,scores={targetted=1}] run scoreboard players set @s target_found 1");
					}
					// A missing objective reads as 0, so the branch runs only when the command set
					// target_found to 1.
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
						// The server side plays the sound to nearby players with no excluded
						// player, while the client side plays it locally. If world is not a Level,
						// no sound plays.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.break_block")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.break_block")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
						// Health is read after the damage, so a target at 10 that takes the full 1
						// is written back as 9 + 1 = 10. If the hit is absorbed, the read value
						// stays 10 and 11 is written.
						entityiterator.m_6469_(DamageSource.f_19306_, 1);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 1);
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(itemstack.m_41720_(), 20);
					}
					{
						// The mark is cleared even when the target was not found, so the next
						// candidate is not matched through this player.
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
}
