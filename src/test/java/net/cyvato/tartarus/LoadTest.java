/*
 * Loads the mod once, then checks that its blocks, items, menus and block entities are registered
 * in the expected numbers. It also checks that its three commands are at the top of the
 * dispatcher, that each menu has a screen, that both network messages go through the channel, and
 * that the creative tab shows the control helmet.
 */
package net.cyvato.tartarus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.cyvato.tartarus.init.TartarusModItems;
import net.cyvato.tartarus.init.TartarusModMenus;
import net.cyvato.tartarus.init.TartarusModTabs;
import net.cyvato.tartarus.network.SpeakerGUIButtonMessage;
import net.cyvato.tartarus.network.TartarusModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class LoadTest {
	private static long count(IForgeRegistry<?> registry) {
		// Counts the entries whose key's m_135827_() is tartarus. The cast lets getKey accept
		// values of the wildcard registry.
		return registry.getValues().stream().filter(v -> ((IForgeRegistry<Object>) registry).getKey(v).m_135827_().equals("tartarus")).count();
	}

	@Test
	void loadingRegistersEverythingTheModDeclares() throws Exception {
		Console console = new Console("join Loader");
		assertEquals(6, count(ForgeRegistries.BLOCKS));
		assertEquals(10, count(ForgeRegistries.ITEMS));
		assertEquals(3, count(ForgeRegistries.MENU_TYPES));
		assertEquals(3, count(ForgeRegistries.BLOCK_ENTITY_TYPES));
		// Reads the root's direct children, so asset, read and unlock must be top-level commands.
		// Other commands may sit beside them.
		assertTrue(console.server.m_129892_().m_82094_().getRoot().getChildren().stream().map(n -> n.getName()).toList().containsAll(List.of("asset", "read", "unlock")));
		for (var menu : List.of(TartarusModMenus.SPEAKER_GUI, TartarusModMenus.CARD_READER_GUI, TartarusModMenus.ECHO_FEEDER_GUI))
			assertTrue(MenuScreens.getScreenFactory(menu.get(), Minecraft.m_91087_(), 0, Component.m_237113_("")).isPresent());
		// Both messages go through the channel's encode/decode round trip; an unregistered one throws.
		Minecraft.m_91087_().f_91074_ = console.server.m_129783_().m_6907_().get(0);
		TartarusMod.PACKET_HANDLER.sendToServer(new SpeakerGUIButtonMessage(0, 0, 0, 0));
		new TartarusModVariables.PlayerVariables().syncPlayerVariables(Minecraft.m_91087_().f_91074_);
		// assertSame requires the tab icon's item to be the registered control helmet itself.
		assertSame(TartarusModItems.CONTROL_HELMET.get(), TartarusModTabs.TAB_TARTARUS.m_6976_().m_41720_());
	}
}
