/*
 * Declares the mod's six blocks in a Forge deferred register under the "tartarus" namespace. Each
 * entry holds a supplier rather than a block, so the blocks are built only when the register fires
 * for the block registry. TartarusModItems reads these entries to make matching block items.
 */
package net.cyvato.tartarus.init;

import net.cyvato.tartarus.block.CardReaderBlock;
import net.cyvato.tartarus.block.CardReaderOnBlock;
import net.cyvato.tartarus.block.EchoFeederBlock;
import net.cyvato.tartarus.block.EnderJammerBlock;
import net.cyvato.tartarus.block.EnderJammerFilledBlock;
import net.cyvato.tartarus.block.PolishedSpeakerBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TartarusModBlocks {
	/**
	 * Calling get() on any RegistryObject below before block registration has run throws, so other
	 * code may resolve them only after that point.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "tartarus");
	public static final RegistryObject<Block> CARD_READER = REGISTRY.register("card_reader",
			() -> new CardReaderBlock());
	public static final RegistryObject<Block> CARD_READER_ON = REGISTRY.register("card_reader_on",
			() -> new CardReaderOnBlock());
	public static final RegistryObject<Block> ECHO_FEEDER = REGISTRY.register("echo_feeder",
			() -> new EchoFeederBlock());
	public static final RegistryObject<Block> POLISHED_SPEAKER = REGISTRY.register("polished_speaker",
			() -> new PolishedSpeakerBlock());
	public static final RegistryObject<Block> ENDER_JAMMER = REGISTRY.register("ender_jammer",
			() -> new EnderJammerBlock());
	public static final RegistryObject<Block> ENDER_JAMMER_FILLED = REGISTRY.register("ender_jammer_filled",
			() -> new EnderJammerFilledBlock());
}
