// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	public static final MobEffect f_19597_ = register("slowness"), f_19603_ = register("jump_boost"), f_19617_ = register("absorption"), f_19605_ = register("regeneration"),
			f_19607_ = register("fire_resistance"), f_19606_ = register("resistance"), f_19614_ = register("poison"), f_19612_ = register("hunger"), f_19604_ = register("nausea");
	/**
	 * Bare effects; Minecraft's carry category, colour and attribute modifiers.
	 */
	private static MobEffect register(String id) { return ForgeRegistries.MOB_EFFECTS.add(id, new MobEffect()); }
}
