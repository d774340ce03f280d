// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.commands;

import static com.mojang.brigadier.arguments.DoubleArgumentType.doubleArg;
import static com.mojang.brigadier.arguments.DoubleArgumentType.getDouble;
import static com.mojang.brigadier.arguments.IntegerArgumentType.getInteger;
import static com.mojang.brigadier.arguments.IntegerArgumentType.integer;
import static com.mojang.brigadier.arguments.StringArgumentType.getString;
import static com.mojang.brigadier.arguments.StringArgumentType.greedyString;
import static com.mojang.brigadier.arguments.StringArgumentType.word;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Predicate;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.commands.arguments.coordinates.Coordinates;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Commands {
	// armor.head, weapon.mainhand (an EquipmentSlot) or container.N (an Integer).
	private static final ArgumentType<Object> SLOT = r -> {
		String s = r.readUnquotedString();
		return switch (s) {
			case "armor.head" -> EquipmentSlot.HEAD;
			case "weapon.mainhand" -> EquipmentSlot.MAINHAND;
			// Only these slot forms exist here, while Minecraft knows many more slot names.
			default -> { if (!s.matches("container\\.\\d+")) throw new CommandSyntaxException("Unknown slot '" + s + "'"); yield Integer.valueOf(s.substring(10)); }
		};
	};
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return LiteralArgumentBuilder.literal(name); }
	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }
	public CommandDispatcher<CommandSourceStack> m_82094_() { return dispatcher; }
	public int m_230957_(CommandSourceStack source, String command) {
		try { return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source); }
		catch (CommandSyntaxException | RuntimeException e) { source.m_81352_(Component.m_237113_(e instanceof CommandSyntaxException ? e.getMessage() : "An unexpected error occurred trying to execute that command")); return 0; }
	}
	public Commands() {
		// join has no Minecraft counterpart and, registered directly, needs no permission level.
		dispatcher.register(m_82127_("join").then(m_82129_("name", word()).executes(c -> {
			c.getSource().m_81372_().m_7654_().join(getString(c, "name"));
			return ok(c, getString(c, "name") + " joined the game");
		})));
		// Minecraft requires level 3 for op, but register gives it level 2.
		register("op", m_82129_("name", word()).executes(c -> {
			if (!c.getSource().m_81372_().m_7654_().ops.add(getString(c, "name"))) throw new CommandSyntaxException("Nothing changed. The player already is an operator");
			return ok(c, "Made " + getString(c, "name") + " a server operator");
		}));
		// Targets are required here, while in Minecraft they are optional and default to the
		// source.
		for (GameType g : GameType.values()) register("gamemode " + g.name().toLowerCase(), targets().executes(c -> {
			for (Entity e : EntityArgument.m_91461_(c, "targets")) { ((ServerPlayer) e).m_143403_(g); ok(c, "Set " + e.m_6302_() + "'s game mode to " + g.name().toLowerCase()); }
			return 1;
		}));
		// Only targets then a position; the block position parser reads it, so whole numbers are
		// not centred on the block as Minecraft's teleport does.
		register("tp", targets().then(pos().executes(c -> {
			Vec3 p = pos(c);
			return ok(c, "Teleported " + on(c, null, e -> { e.m_6021_(p.f_82479_, p.f_82480_, p.f_82481_); return true; }) + " to " + p.f_82479_ + " " + p.f_82480_ + " " + p.f_82481_);
		})));
		// Names the item by registry key, where Minecraft shows its display name.
		register("give", targets().then(m_82129_("item", Commands::item).executes(c -> ok(c, "Gave " + stack(c).m_41613_() + " [" + ForgeRegistries.ITEMS.getKey(stack(c).m_41720_()) + "] to "
				+ on(c, null, e -> { ((Player) e).m_150109_().m_36054_(stack(c)); return true; })))));
		register("item replace entity", targets().then(m_82129_("slot", SLOT).then(m_82127_("with").then(m_82129_("item", Commands::item).executes(c -> ok(c, "Replaced a slot on "
				+ on(c, null, e -> { ((Player) e).m_8061_(c.getArgument("slot", EquipmentSlot.class), stack(c)); return true; }) + " with " + describe(stack(c))))))));
		register("item replace block", pos().then(m_82129_("slot", SLOT).then(m_82127_("with").then(m_82129_("item", Commands::item).executes(c -> {
			BlockPos p = BlockPosArgument.m_118242_(c, "pos");
			if (!(handler(c.getSource().m_81372_().m_7702_(p)) instanceof IItemHandlerModifiable h)) throw new CommandSyntaxException("Target position " + p + " is not a container");
			h.setStackInSlot(c.getArgument("slot", Integer.class), stack(c));
			return ok(c, "Replaced a slot at " + p + " with " + describe(stack(c)));
		})))));
		// Takes no block states or mode and always reports success, while Minecraft fails when the
		// block is unchanged.
		register("setblock", pos().then(m_82129_("block", registry(ForgeRegistries.BLOCKS, "Unknown block type '%s'")).executes(c -> {
			BlockPos p = BlockPosArgument.m_118242_(c, "pos");
			c.getSource().m_81372_().m_7731_(p, c.getArgument("block", Block.class).m_49966_(), 3);
			return ok(c, "Changed the block at " + p);
		})));
		// Only the dummy criterion is offered here, with no display name argument.
		register("scoreboard objectives add", m_82129_("objective", word()).then(m_82127_("dummy").executes(c -> {
			var sb = c.getSource().m_81372_().m_6188_();
			String n = getString(c, "objective");
			if (sb.m_83477_(n) != null) throw new CommandSyntaxException("An objective already exists by that name");
			sb.m_83436_(n, ObjectiveCriteria.f_83588_, Component.m_237113_(n), ObjectiveCriteria.RenderType.INTEGER);
			return ok(c, "Created new objective [" + n + "]");
		})));
		// Holders must be online entities here, while Minecraft accepts any name.
		register("scoreboard players set", targets().then(m_82129_("objective", word()).then(m_82129_("score", integer()).executes(c -> {
			var sb = c.getSource().m_81372_().m_6188_();
			String n = getString(c, "objective");
			int score = getInteger(c, "score");
			var o = sb.m_83477_(n);
			if (o == null) throw new CommandSyntaxException("Unknown scoreboard objective '" + n + "'");
			return ok(c, "Set [" + n + "] for " + on(c, null, e -> { sb.m_83471_(e.m_6302_(), o).m_83402_(score); return true; }) + " to " + score);
		}))));
		register("execute if entity", m_82129_("entity", EntityArgument.m_91466_()).then(m_82127_("run").then(m_82129_("command", greedyString())
				.executes(c -> c.getArgument("entity", EntitySelector.class).m_121160_(c.getSource()).isEmpty() ? 0 : dispatcher.execute(getString(c, "command"), c.getSource())))));
		// The list form of tag is not available here.
		register("tag", targets()
				.then(m_82127_("add").then(m_82129_("name", word()).executes(c -> ok(c, "Added tag '" + getString(c, "name") + "' to "
						+ on(c, "Nothing changed. Those entities already have that tag or have too many tags", e -> e.m_20049_(getString(c, "name")))))))
				.then(m_82127_("remove").then(m_82129_("name", word()).executes(c -> ok(c, "Removed tag '" + getString(c, "name") + "' from "
						+ on(c, "Nothing changed. Those entities don't have that tag", e -> e.m_20137_(getString(c, "name"))))))));
		// Seconds and amplifier are required here, while Minecraft makes both optional.
		register("effect give", targets().then(m_82129_("effect", registry(ForgeRegistries.MOB_EFFECTS, "Unknown effect: %s")).then(m_82129_("seconds", integer())
				.then(m_82129_("amplifier", integer()).executes(Commands::effect).then(m_82127_("true").executes(Commands::effect))))));
		// The sound is announced through MinecraftServer.say instead of being sent to listeners,
		// and no minimum volume argument is taken.
		var heard = targets().executes(c -> play(c, 0)).then(pos().executes(c -> play(c, 1))
				.then(m_82129_("volume", doubleArg()).executes(c -> play(c, 2)).then(m_82129_("pitch", doubleArg()).executes(c -> play(c, 2)))));
		var sound = m_82129_("sound", Commands::id);
		for (SoundSource s : SoundSource.values()) sound.then(m_82127_(s.m_12676_()).then(heard));
		register("playsound", sound);
		// Prints a fixed summary instead of the NBT that Minecraft shows.
		register("data get entity", targets().executes(c -> {
			for (Entity e : EntityArgument.m_91461_(c, "targets")) {
				Player p = (Player) e;
				ok(c, p.m_6302_() + " has the following entity data: pos=" + p.m_20185_() + " " + p.m_20186_() + " " + p.m_20189_() + " health=" + p.m_21223_()
						+ " food=" + p.m_36324_().m_38702_() + " saturation=" + p.m_36324_().m_38722_()
						+ " effects=" + p.m_21221_().values().stream().map(i -> ForgeRegistries.MOB_EFFECTS.getKey(i.m_19544_()).m_135815_() + " " + i.m_19557_() + "t amp " + i.m_19564_()).toList()
						+ " tags=" + p.m_19880_() + " scores=" + c.getSource().m_81372_().m_6188_().m_83483_(p.m_6302_()).entrySet().stream().map(s -> s.getKey().m_83320_() + "=" + s.getValue().m_83400_()).toList()
						+ " mainhand=" + describe(p.m_21205_()) + " head=" + describe(p.m_6844_(EquipmentSlot.HEAD)) + " creative=" + p.m_7500_());
			}
			return 1;
		}));
		// Succeeds without a block entity, where Minecraft fails, and prints a summary instead of
		// NBT.
		register("data get block", pos().executes(c -> {
			BlockPos p = BlockPosArgument.m_118242_(c, "pos");
			BlockEntity be = c.getSource().m_81372_().m_7702_(p);
			IItemHandler h = handler(be);
			String slots = "";
			for (int i = 0; h != null && i < h.getSlots(); i++) if (!h.getStackInSlot(i).m_41619_()) slots += (slots.isEmpty() ? "" : ", ") + i + ":" + describe(h.getStackInSlot(i));
			return ok(c, p + " has the following block data: id=" + ForgeRegistries.BLOCKS.getKey(c.getSource().m_81372_().m_8055_(p).m_60734_())
					+ (be == null ? "" : " data=" + be.getPersistentData()) + (h == null ? "" : " slots=[" + slots + "]"));
		}));
	}
	// Registers the literal words, then tail, as a command for permission level 2 (commands sharing a first word get one root each).
	private void register(String words, ArgumentBuilder<CommandSourceStack, ?> tail) {
		String[] w = words.split(" ");
		for (int i = w.length - 1; i > 0; i--) tail = m_82127_(w[i]).then(tail);
		dispatcher.register(m_82127_(w[0]).then(tail).requires(s -> s.m_6761_(2)));
	}
	private static RequiredArgumentBuilder<CommandSourceStack, EntitySelector> targets() { return m_82129_("targets", EntityArgument.m_91466_()); }
	private static RequiredArgumentBuilder<CommandSourceStack, Coordinates> pos() { return m_82129_("pos", BlockPosArgument.m_118239_()); }
	private static Vec3 pos(CommandContext<CommandSourceStack> c) { return c.getArgument("pos", Coordinates.class).m_119566_(c.getSource()); }
	private static ItemStack stack(CommandContext<CommandSourceStack> c) { return c.getArgument("item", ItemStack.class).m_41777_(); }
	private static int ok(CommandContext<CommandSourceStack> c, String text) { c.getSource().m_81354_(Component.m_237113_(text), true); return 1; }
	private static String describe(ItemStack stack) { return stack + (stack.m_41619_() || stack.m_41783_() == null ? "" : stack.m_41783_().toString()); }
	private static IItemHandler handler(BlockEntity be) { return be == null ? null : be.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null); }
	// Runs act on each of the "targets"; fails with fail if it returned false for all; says who they were.
	private static String on(CommandContext<CommandSourceStack> c, String fail, Predicate<Entity> act) throws CommandSyntaxException {
		var ts = EntityArgument.m_91461_(c, "targets");
		boolean done = false;
		for (Entity e : ts) done |= act.test(e);
		if (!done) throw new CommandSyntaxException(fail);
		return ts.size() == 1 ? ts.iterator().next().m_6302_() : ts.size() + " entities";
	}
	private static ResourceLocation id(StringReader r) {
		int start = r.getCursor();
		while (r.canRead() && " {".indexOf(r.peek()) < 0) r.skip();
		return new ResourceLocation(r.getString().substring(start, r.getCursor()));
	}
	private static <T> ArgumentType<T> registry(IForgeRegistry<T> registry, String unknown) {
		return r -> { ResourceLocation id = id(r); T v = registry.getValue(id); if (v == null) throw new CommandSyntaxException(String.format(unknown, id)); return v; };
	}
	// ITEM[{Key:"text",…}] [COUNT]: the count is read here too, as the item is the last argument where it is used.
	private static ItemStack item(StringReader r) throws CommandSyntaxException {
		// Only string values are read inside the braces here, while Minecraft parses full NBT.
		ItemStack stack = new ItemStack(registry(ForgeRegistries.ITEMS, "Unknown item '%s'").parse(r));
		if (r.canRead() && r.peek() == '{') {
			for (r.skip(); r.canRead() && r.peek() != '}'; ) {
				String key = r.readString();
				r.expect(':');
				stack.m_41784_().m_128359_(key, r.readQuotedString());
				if (r.canRead() && r.peek() == ',') r.skip();
			}
			r.expect('}');
		}
		if (r.getString().substring(r.getCursor()).matches(" \\d.*")) { r.skip(); stack.m_41764_(r.readInt()); }
		return stack;
	}
	// EFFECT SECONDS AMPLIFIER [true]: hiding the particles changes nothing here.
	private static int effect(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		MobEffect effect = c.getArgument("effect", MobEffect.class);
		return ok(c, "Applied effect " + ForgeRegistries.MOB_EFFECTS.getKey(effect) + " to "
				+ on(c, null, e -> ((Player) e).m_7292_(new MobEffectInstance(effect, getInteger(c, "seconds") * 20, getInteger(c, "amplifier")))));
	}
	// given: how many of the optional X Y Z and VOLUME were typed (PITCH changes nothing here).
	private static int play(CommandContext<CommandSourceStack> c, int given) throws CommandSyntaxException {
		Vec3 pos = given > 0 ? pos(c) : c.getSource().m_81371_();
		double volume = given > 1 ? getDouble(c, "volume") : 1;
		ResourceLocation sound = c.getArgument("sound", ResourceLocation.class);
		String who = on(c, "The sound is too far away to be heard", e -> e.m_20238_(pos) <= Math.pow(Math.max(volume, 1) * 16, 2));
		MinecraftServer.say("sound " + sound.m_135815_() + " at " + new BlockPos(pos.f_82479_, pos.f_82480_, pos.f_82481_));
		return ok(c, "Played sound " + sound + " to " + who);
	}
}
