/*
 * Registers the three GUI menu types in a deferred register; TartarusModScreens later pairs each
 * one with its screen on the client.
 */
package net.cyvato.tartarus.init;

import net.cyvato.tartarus.world.inventory.CardReaderGUIMenu;
import net.cyvato.tartarus.world.inventory.EchoFeederGUIMenu;
import net.cyvato.tartarus.world.inventory.SpeakerGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TartarusModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister
			.create(ForgeRegistries.MENU_TYPES, "tartarus");
	/**
	 * IForgeMenuType.create takes a factory given the window id, the player inventory and an extra
	 * data buffer, so each menu constructor must accept that buffer.
	 */
	public static final RegistryObject<MenuType<SpeakerGUIMenu>> SPEAKER_GUI = REGISTRY.register("speaker_gui",
			() -> IForgeMenuType.create(SpeakerGUIMenu::new));
	public static final RegistryObject<MenuType<CardReaderGUIMenu>> CARD_READER_GUI = REGISTRY
			.register("card_reader_gui", () -> IForgeMenuType.create(CardReaderGUIMenu::new));
	public static final RegistryObject<MenuType<EchoFeederGUIMenu>> ECHO_FEEDER_GUI = REGISTRY
			.register("echo_feeder_gui", () -> IForgeMenuType.create(EchoFeederGUIMenu::new));
}
