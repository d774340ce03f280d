// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	public static class Properties {
		CreativeModeTab tab;
		int maxStackSize = 64, maxDamage;
		FoodProperties food;
		public Properties m_41491_(CreativeModeTab tab) { this.tab = tab; return this; }
		public Properties m_41503_(int durability) { maxDamage = durability; maxStackSize = 1; return this; }
		public Properties m_41499_(int durability) { return maxDamage == 0 ? m_41503_(durability) : this; }
		/**
		 * No check against durability here; the real one throws when durability is already set.
		 */
		public Properties m_41487_(int size) { maxStackSize = size; return this; }
		/**
		 * Rarity is discarded here, unlike the real builder, which stores it.
		 */
		public Properties m_41497_(Rarity rarity) { return this; }
		public Properties m_41489_(FoodProperties food) { this.food = food; return this; }
	}
	private final int maxStackSize, maxDamage;
	private final FoodProperties food;
	private Object renderProperties;
	public Item(Properties p) { maxStackSize = p.maxStackSize; maxDamage = p.maxDamage; food = p.food; initializeClient(e -> renderProperties = e); }
	public boolean m_41472_() { return food != null; }
	public FoodProperties m_41473_() { return food; }
	public int m_41459_() { return maxStackSize; }
	@Override public Item m_5456_() { return this; }
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
	public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
	public void onArmorTick(ItemStack stack, Level level, Player player) {}
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {}
	@Override public String toString() { return ForgeRegistries.ITEMS.getKey(this).m_135815_(); }
}
