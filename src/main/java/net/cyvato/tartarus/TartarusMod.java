/*
 * Entry point for the "tartarus" mod. Its constructor calls TartarusModTabs.load and then attaches
 * the block, item, block-entity and menu registries to the mod event bus. It also owns the one
 * network channel, and message classes register on that channel through addNetworkMessage.
 */
package net.cyvato.tartarus;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.cyvato.tartarus.init.TartarusModBlockEntities;
import net.cyvato.tartarus.init.TartarusModBlocks;
import net.cyvato.tartarus.init.TartarusModItems;
import net.cyvato.tartarus.init.TartarusModMenus;
import net.cyvato.tartarus.init.TartarusModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("tartarus")
public class TartarusMod {

    public static final Logger LOGGER = LogManager.getLogger(TartarusMod.class);
    public static final String MODID = "tartarus";
    private static final String PROTOCOL_VERSION = "1";
    /**
     * The channel is named tartarus:tartarus. The client and server predicates accept a peer only
     * when its protocol string equals "1" exactly, so changing PROTOCOL_VERSION makes builds with
     * different values refuse each other.
     */
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(MODID, MODID),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );
    /**
     * Next discriminator to hand out. It starts at 0 and grows by one for each registered message
     * type.
     */
    private static int messageID = 0;

    public TartarusMod() {
        TartarusModTabs.load();

        final IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        TartarusModBlocks.REGISTRY.register(bus);
        TartarusModItems.REGISTRY.register(bus);
        TartarusModBlockEntities.REGISTRY.register(bus);
        TartarusModMenus.REGISTRY.register(bus);

    }
    
    /**
     * Message ids follow call order, so the first type registered gets 0, the second gets 1 and so
     * on. Client and server must register the same types in the same order, or a decoded packet
     * would map to the wrong class.
     */
    public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
        PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
        messageID++;
    }

}
