// Stand-in for Minecraft 1.19.2 (its console server), written for this project.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.minecraftforge.fml.ModLoader;

/**
 * Unlike the game's server Main, which loads a world and starts a dedicated server, this reads
 * stdin lines: a blank line is skipped, "tick N" ticks N times (once with no number), "NAME: text"
 * drives that online player through use, sneak, pearl, food and screen actions or runs the text as
 * that player's command, and any other line runs as a console command.
 */
public class Main {
	private static final Pattern PLAYER_LINE = Pattern.compile("(\\w+): /?(.*)"), TICK = Pattern.compile("tick(?: (\\d+))?");

	public static void main(String[] args) throws Exception {
		MinecraftServer server = ModLoader.load();
		MinecraftServer.say("Server ready. Lines: COMMAND | NAME: COMMAND | NAME: use [X Y Z] | sneak on|off | pearl X Y Z | food N | screen | type TEXT | click LABEL | click slot N | key CODE | tick [N]");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) run(server, line.strip());
	}

	public static void run(MinecraftServer server, String line) {
		Matcher tick = TICK.matcher(line), player = PLAYER_LINE.matcher(line);
		if (line.isEmpty()) return;
		if (tick.matches()) for (int i = tick.group(1) == null ? 1 : Integer.parseInt(tick.group(1)); i > 0; i--) server.tick();
		else if (!player.matches()) server.m_129892_().m_230957_(server.m_129893_(), line);
		else server.m_129783_().m_6907_().stream().filter(p -> p.m_6302_().equals(player.group(1))).findFirst()
				.ifPresentOrElse(p -> act(server, p, player.group(2)), () -> MinecraftServer.say("No player named " + player.group(1)));
	}

	private static void act(MinecraftServer server, ServerPlayer p, String input) {
		String[] w = input.split(" ");
		String rest = input.substring(w[0].length()).strip();
		Minecraft mc = Minecraft.m_91087_();
		Screen screen = mc.f_91074_ == p ? mc.f_91080_ : null;
		switch (w[0]) {
		case "use" -> { if (w.length == 4) useOn(p, new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]))); else use(p); }
		case "sneak" -> p.m_20260_(rest.equals("on"));
		case "food" -> p.m_36324_().m_38705_(Integer.parseInt(rest));
		case "pearl" -> {
			double x = Double.parseDouble(w[1]), y = Double.parseDouble(w[2]), z = Double.parseDouble(w[3]);
			EntityTeleportEvent.EnderPearl event = new EntityTeleportEvent.EnderPearl(p, x, y, z, 5);
			if (MinecraftForge.EVENT_BUS.post(event)) return;
			p.m_6021_(x, y, z);
			MinecraftServer.say(p.m_6302_() + " teleported to " + w[1] + " " + w[2] + " " + w[3]);
			p.m_6469_(DamageSource.f_19315_, event.getAttackDamage());
		}
		case "screen", "type", "click", "key" -> {
			if (screen == null) MinecraftServer.say(p.m_6302_() + " has no screen open");
			else if (w[0].equals("screen")) screen.m_6305_(new PoseStack(), 0, 0, 0);
			else if (w[0].equals("key")) screen.m_7933_(Integer.parseInt(rest), 0, 0);
			else if (w[0].equals("type")) screen.m_6702_().stream().filter(c -> c instanceof EditBox).findFirst().ifPresent(c -> ((EditBox) c).m_94164_(rest));
			else if (rest.startsWith("slot ")) p.f_36096_.m_150399_(Integer.parseInt(rest.substring(5)), 0, ClickType.PICKUP, p);
			else screen.m_6702_().stream().filter(c -> c instanceof Button b && b.m_6035_().getString().equals(rest)).findFirst().ifPresent(c -> ((Button) c).m_5691_());
		}
		default -> server.m_129892_().m_230957_(p.m_20203_(), input);
		}
	}

	private static void use(ServerPlayer p) {
		ItemStack stack = p.m_21205_();
		if (!stack.m_41619_() && !p.m_36335_().m_41519_(stack.m_41720_())) stack.m_41720_().m_7203_(p.f_19853_, p, InteractionHand.MAIN_HAND);
	}

	private static void useOn(ServerPlayer p, BlockPos pos) {
		BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false);
		ItemStack stack = p.m_21205_();
		if ((!p.m_6144_() || stack.m_41619_()) && p.f_19853_.m_8055_(pos).m_60664_(p.f_19853_, p, InteractionHand.MAIN_HAND, hit).m_19077_()) return;
		if (stack.m_41619_() || p.m_36335_().m_41519_(stack.m_41720_())) return;
		InteractionResult result = stack.m_41720_().m_6225_(new UseOnContext(p, InteractionHand.MAIN_HAND, hit));
		if (!result.m_19077_() && result != InteractionResult.FAIL) use(p);
	}
}
