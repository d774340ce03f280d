/*
 * Binds each registered menu type to the screen constructor used to open it, on the client during
 * setup.
 */
package net.cyvato.tartarus.init;

import net.cyvato.tartarus.client.gui.CardReaderGUIScreen;
import net.cyvato.tartarus.client.gui.EchoFeederGUIScreen;
import net.cyvato.tartarus.client.gui.SpeakerGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TartarusModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers can run in parallel, so the bindings are queued to run on the main
		// thread; by then the menu RegistryObjects are filled and get() does not throw.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(TartarusModMenus.SPEAKER_GUI.get(), SpeakerGUIScreen::new);
			MenuScreens.m_96206_(TartarusModMenus.CARD_READER_GUI.get(), CardReaderGUIScreen::new);
			MenuScreens.m_96206_(TartarusModMenus.ECHO_FEEDER_GUI.get(), EchoFeederGUIScreen::new);
		});
	}
}
