/*
 * Registers the mod's three block entity types under the tartarus namespace through a deferred
 * register, each naming the blocks it may be attached to. The suppliers run at registration time
 * and fetch the blocks then, and the block entity constructors in turn call get() on these
 * entries.
 */
package net.cyvato.tartarus.init;

import net.cyvato.tartarus.block.entity.CardReaderBlockEntity;
import net.cyvato.tartarus.block.entity.EchoFeederBlockEntity;
import net.cyvato.tartarus.block.entity.PolishedSpeakerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TartarusModBlockEntities {
	/**
	 * CARD_READER also lists the lit reader, because CardReaderOnBlock inherits the factory that
	 * makes a CardReaderBlockEntity and a block entity is only valid on the blocks its type names.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "tartarus");
	// One type serves both card reader blocks.
	public static final RegistryObject<BlockEntityType<?>> CARD_READER = REGISTRY.register("card_reader",
			() -> BlockEntityType.Builder.m_155273_(CardReaderBlockEntity::new, TartarusModBlocks.CARD_READER.get(), TartarusModBlocks.CARD_READER_ON.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<?>> ECHO_FEEDER = REGISTRY.register("echo_feeder",
			() -> BlockEntityType.Builder.m_155273_(EchoFeederBlockEntity::new, TartarusModBlocks.ECHO_FEEDER.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<?>> POLISHED_SPEAKER = REGISTRY.register("polished_speaker",
			() -> BlockEntityType.Builder.m_155273_(PolishedSpeakerBlockEntity::new, TartarusModBlocks.POLISHED_SPEAKER.get()).m_58966_(null));
}
