/*
 * Registers the mod's items in a deferred register: four standalone items and one BlockItem per
 * block from TartarusModBlocks, named after that block's registry id. TartarusModTabs.TAB_TARTARUS
 * is read while this class is statically initialised, so TartarusModTabs.load() has to run before
 * this class is first touched. Otherwise every tab argument is captured as null.
 */
package net.cyvato.tartarus.init;

import net.cyvato.tartarus.item.ControlItem;
import net.cyvato.tartarus.item.ControlRodItem;
import net.cyvato.tartarus.item.InkedQuillItem;
import net.cyvato.tartarus.item.RedstoneKeycardItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TartarusModItems {
	/**
	 * REGISTRY is declared first because static fields initialise in textual order and block()
	 * uses it; declared lower, the block() calls would meet a null register.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "tartarus");
	public static final RegistryObject<Item> CARD_READER = block(TartarusModBlocks.CARD_READER,
			TartarusModTabs.TAB_TARTARUS);
	/**
	 * The on and filled variants receive null where the other block items receive TAB_TARTARUS.
	 */
	public static final RegistryObject<Item> CARD_READER_ON = block(TartarusModBlocks.CARD_READER_ON, null);
	public static final RegistryObject<Item> REDSTONE_KEYCARD = REGISTRY.register("redstone_keycard",
			() -> new RedstoneKeycardItem());
	public static final RegistryObject<Item> INKED_QUILL = REGISTRY.register("inked_quill", () -> new InkedQuillItem());
	public static final RegistryObject<Item> CONTROL_ROD = REGISTRY.register("control_rod",
			() -> new ControlRodItem());
	public static final RegistryObject<Item> CONTROL_HELMET = REGISTRY.register("control_helmet",
			() -> new ControlItem.Helmet());
	public static final RegistryObject<Item> ECHO_FEEDER = block(TartarusModBlocks.ECHO_FEEDER,
			TartarusModTabs.TAB_TARTARUS);
	public static final RegistryObject<Item> POLISHED_SPEAKER = block(TartarusModBlocks.POLISHED_SPEAKER,
			TartarusModTabs.TAB_TARTARUS);
	public static final RegistryObject<Item> ENDER_JAMMER = block(TartarusModBlocks.ENDER_JAMMER,
			TartarusModTabs.TAB_TARTARUS);
	public static final RegistryObject<Item> ENDER_JAMMER_FILLED = block(TartarusModBlocks.ENDER_JAMMER_FILLED, null);

	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		// block.get() sits inside the supplier because the block exists only once block
		// registration has run, which Forge does before item registration.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
