// Stand-in for Forge 43, written for this project.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	private static int windowId;
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) { openScreen(player, provider, buf -> buf.m_130064_(pos)); }
	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
		// Window ids count globally, not per player.
		AbstractContainerMenu menu = provider.m_7208_(++windowId, player.m_150109_(), player);
		if (menu == null) return;
		FriendlyByteBuf buf = new FriendlyByteBuf();
		extraDataWriter.accept(buf);
		player.f_36096_ = menu;
		// Broadcasts a message Forge never sends.
		MinecraftServer.say(player.m_6302_() + " opened " + provider.m_5446_().getString());
		// Opens the client screen directly instead of sending a packet.
		openClient(menu.m_6772_(), player, buf, provider.m_5446_());
	}
	private static <T extends AbstractContainerMenu> void openClient(MenuType<T> type, ServerPlayer player, FriendlyByteBuf buf, Component title) {
		Minecraft mc = Minecraft.m_91087_();
		T menu = type.create(windowId, player.m_150109_(), buf);
		MenuScreens.getScreenFactory(type, mc, windowId, title).ifPresent(f -> { mc.f_91074_ = player; mc.m_91152_(f.m_96214_(menu, player.m_150109_(), title)); });
	}
}
