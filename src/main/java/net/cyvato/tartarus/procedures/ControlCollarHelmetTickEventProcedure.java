/*
 * Runs a chain of five server commands from the entity's position whenever the item stack's tag
 * has Leashed set. The first two commands tag the entity OutOfRange when the player named by
 * LeashedTo is at least LeashRange away, and clear the tag when that player is within it. The last
 * three commands, while the tag is present, give the nearest player slowness and jump boost and
 * play a bell sound. The entity tag is the only state passed between the commands, so the two
 * tagging commands must run before the three that read it.
 */
package net.cyvato.tartarus.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ControlCollarHelmetTickEventProcedure {

	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// When this flag is not set nothing runs, so an OutOfRange tag already on the entity stays
		// until a later call with the flag set clears it.
		if (itemstack.m_41784_().m_128471_("Leashed")) {
			{
				Entity _ent = entity;
				// Both tagging commands use the same LeashRange bound, so a player exactly at the
				// bound matches both. For example, LeashRange 8.0 builds distance=8.0.. and
				// distance=..8.0, so the tag is added and then removed, and the entity counts as
				// in range. If no player of that name matches either selector, the tag keeps its
				// previous value.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(_ent.m_20203_().m_81324_().m_81325_(4),
							("execute if entity @a[distance=" + itemstack.m_41784_().m_128459_("LeashRange") + "..,name=" + quoteSelectorName(itemstack.m_41784_().m_128461_("LeashedTo")) + "] run tag @s add OutOfRange"));
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(_ent.m_20203_().m_81324_().m_81325_(4),
							("execute if entity @a[distance=.." + itemstack.m_41784_().m_128459_("LeashRange") + ",name=" + quoteSelectorName(itemstack.m_41784_().m_128461_("LeashedTo")) + "] run tag @s remove OutOfRange"));
			}
			{
				Entity _ent = entity;
				// The three OutOfRange commands read the tag set just above. @p picks the player
				// nearest the command's position, which is the entity's own. The effect lasts 1
				// second, so it must be given again on each call to persist.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(_ent.m_20203_().m_81324_().m_81325_(4),
							"execute if entity @s[tag=OutOfRange] run effect give @p minecraft:slowness 1 10 true");
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(_ent.m_20203_().m_81324_().m_81325_(4),
							"execute if entity @s[tag=OutOfRange] run effect give @p minecraft:jump_boost 1 252 true");
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(_ent.m_20203_().m_81324_().m_81325_(4),
							"execute if entity @s[tag=OutOfRange] run playsound minecraft:block.note_block.bell player @a ~ ~ ~ 1 1");
			}
		}
	}

	/**
	 * Escapes backslashes before quotes, so the backslash added in front of a quote is not itself
	 * doubled. For example, a"b becomes "a\"b" and a\b becomes "a\\b".
	 */
	private static String quoteSelectorName(String name) {
		return "\"" + name.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
