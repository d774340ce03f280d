/*
 * Carries a speaker screen's button press to the sending player's side of the server: a button id
 * and the block's coordinates. buffer writes four ints and the buffer constructor reads them back
 * in the same order, so the two must change together. The handler queues the action on the game
 * thread, where button 0 runs SpeakerSaveProcedure with the shared speaker screen state.
 */
package net.cyvato.tartarus.network;

import java.util.function.Supplier;

import net.cyvato.tartarus.TartarusMod;
import net.cyvato.tartarus.procedures.SpeakerSaveProcedure;
import net.cyvato.tartarus.world.inventory.SpeakerGUIMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SpeakerGUIButtonMessage {
	private final int buttonID, x, y, z;

	public SpeakerGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public SpeakerGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(SpeakerGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(SpeakerGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender is the player who sent the packet; the action runs later on the game thread,
		// not on the network thread.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// Button 0 is "Save".
		if (buttonID == 0) {
			// guistate is the static map shared by every SpeakerGUIMenu in this process, not data
			// sent with the message.
			SpeakerSaveProcedure.execute(world, x, y, z, SpeakerGUIMenu.guistate);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		TartarusMod.addNetworkMessage(SpeakerGUIButtonMessage.class, SpeakerGUIButtonMessage::buffer, SpeakerGUIButtonMessage::new, SpeakerGUIButtonMessage::handler);
	}
}
