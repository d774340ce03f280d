// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LivingEntity extends Entity {
	private float health = 20;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	protected LivingEntity(Level level) { super(level); }
	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
	public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public float m_21223_() { return health; }
	public float m_21233_() { return 20; }
	public void m_21153_(float v) { health = Math.max(0, Math.min(v, m_21233_())); }
	public void m_21011_(InteractionHand hand, boolean updateSelf) {}
	public Map<MobEffect, MobEffectInstance> m_21221_() { return effects; }
	/**
	 * Replaces any instance of the same effect and always returns true; the real method merges
	 * with it and can refuse.
	 */
	public boolean m_7292_(MobEffectInstance e) {
		effects.put(e.m_19544_(), e);
		MinecraftServer.say(m_6302_() + " effect " + ForgeRegistries.MOB_EFFECTS.getKey(e.m_19544_()).m_135815_() + " " + e.m_19557_() / 20 + "s amp " + e.m_19564_());
		return true;
	}
	public boolean m_21195_(MobEffect effect) {
		if (effects.remove(effect) == null) return false;
		MinecraftServer.say(m_6302_() + " effect " + ForgeRegistries.MOB_EFFECTS.getKey(effect).m_135815_() + " removed");
		return true;
	}
	/**
	 * No armour, resistance or hurt cooldown, and always true; the real method can reduce or
	 * reject damage.
	 */
	@Override public boolean m_6469_(DamageSource source, float amount) {
		m_21153_(health - amount);
		MinecraftServer.say(m_6302_() + " hurt by " + source.m_19385_() + " for " + amount);
		return true;
	}
	@Override public void m_8119_() { effects.values().removeIf(e -> !e.m_19552_(this, () -> {})); }
}
