// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final String name;
	public final Inventory f_36093_ = new Inventory(this);
	public AbstractContainerMenu f_36096_;
	private final FoodData foodData = new FoodData();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	protected GameType gameType = GameType.SURVIVAL;
	protected Player(Level level, String name) { super(level); this.name = name; }
	@Override public String m_6302_() { return name; }
	public Inventory m_150109_() { return f_36093_; }
	public FoodData m_36324_() { return foodData; }
	public ItemCooldowns m_36335_() { return cooldowns; }
	public boolean m_7500_() { return gameType == GameType.CREATIVE; }
	/**
	 * The actionBar flag is ignored; both kinds are printed as chat.
	 */
	public void m_5661_(Component message, boolean actionBar) { MinecraftServer.say("[" + name + "] " + message.getString()); }
	@Override public ItemStack m_6844_(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? f_36093_.f_35974_.get(f_36093_.f_35977_) : slot.ordinal() >= EquipmentSlot.FEET.ordinal() ? f_36093_.f_35975_.get(slot.m_20749_()) : super.m_6844_(slot);
	}
	@Override public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND) f_36093_.f_35974_.set(f_36093_.f_35977_, stack);
		else if (slot.ordinal() >= EquipmentSlot.FEET.ordinal()) f_36093_.f_35975_.set(slot.m_20749_(), stack);
		else super.m_8061_(slot, stack);
	}
	/**
	 * Creative players ignore all damage here; the real check still lets sources that bypass
	 * invulnerability through.
	 */
	@Override public boolean m_6469_(DamageSource source, float amount) { return !m_7500_() && super.m_6469_(source, amount); }
	public void m_6915_() {
		if (f_36096_ != null) f_36096_.m_6877_(this);
		f_36096_ = null;
		if (Minecraft.m_91087_().f_91074_ == this) Minecraft.m_91087_().m_91152_(null);
		MinecraftServer.say(name + " closed the screen");
	}
	/**
	 * No food or other upkeep; only effects, cooldowns and armour ticks run.
	 */
	@Override public void m_8119_() {
		super.m_8119_();
		cooldowns.m_41518_();
		for (ItemStack s : f_36093_.f_35975_) if (!s.m_41619_()) s.m_41720_().onArmorTick(s, f_19853_, this);
	}
}
