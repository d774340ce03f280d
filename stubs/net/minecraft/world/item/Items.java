// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Foods here carry only nutrition and saturation, unlike Minecraft, where golden apples and
 * pufferfish also apply effects.
 */
public class Items {
	public static final Item f_41852_ = block(Blocks.f_50016_), f_42502_ = block(Blocks.f_50145_);
	public static final Item f_42436_ = food("golden_apple", 4, 1.2F), f_42437_ = food("enchanted_golden_apple", 4, 1.2F), f_42591_ = food("spider_eye", 2, 0.8F),
			f_42787_ = food("honey_bottle", 6, 0.1F), f_42529_ = food("pufferfish", 1, 0.1F), f_42581_ = food("chicken", 2, 0.3F), f_42583_ = food("rotten_flesh", 4, 0.1F),
			f_42406_ = food("bread", 5, 0.6F), f_42580_ = food("cooked_beef", 8, 0.8F);
	static { block(Blocks.f_50069_); block(Blocks.f_50330_); }
	private static Item food(String id, int nutrition, float saturation) { return ForgeRegistries.ITEMS.add(id, new Item(new Item.Properties().m_41489_(new FoodProperties(nutrition, saturation)))); }
	private static Item block(Block block) { return ForgeRegistries.ITEMS.add(ForgeRegistries.BLOCKS.getKey(block).toString(), new BlockItem(block, new Item.Properties())); }
}
