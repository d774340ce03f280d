// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.commands;

import static com.mojang.brigadier.arguments.DoubleArgumentType.doubleArg;
import static com.mojang.brigadier.arguments.DoubleArgumentType.getDouble;
import static com.mojang.brigadier.arguments.IntegerArgumentType.getInteger;
import static com.mojang.brigadier.arguments.IntegerArgumentType.integer;
import static com.mojang.brigadier.arguments.StringArgumentType.getString;
import static com.mojang.brigadier.arguments.StringArgumentType.word;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.commands.arguments.coordinates.Coordinates;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Commands {
	private interface WithItem { int run(CommandContext<CommandSourceStack> c, ItemStack stack) throws CommandSyntaxException; }
	private static final ArgumentType<ResourceLocation> ID = Commands::id;
	private static final ArgumentType<ItemStack> ITEM = Commands::item;
	private static final ArgumentType<EquipmentSlot> SLOT = r -> { String s = r.readUnquotedString(); return switch (s) { case "armor.head" -> EquipmentSlot.HEAD; case "weapon.mainhand" -> EquipmentSlot.MAINHAND; default -> throw new CommandSyntaxException("Unknown slot '" + s + "'"); }; };
	private static final ArgumentType<Integer> CONTAINER = r -> { String s = r.readUnquotedString(); if (!s.matches("container\\.\\d+")) throw new CommandSyntaxException("Unknown slot '" + s + "'"); return Integer.parseInt(s.substring(10)); };
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return LiteralArgumentBuilder.literal(name); }
	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }
	public CommandDispatcher<CommandSourceStack> m_82094_() { return dispatcher; }

	public int m_230957_(CommandSourceStack source, String command) {
		try { return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source); }
		catch (CommandSyntaxException | RuntimeException e) { source.m_81352_(Component.m_237113_(e instanceof CommandSyntaxException ? e.getMessage() : "An unexpected error occurred trying to execute that command")); return 0; }
	}

	public Commands() {
		dispatcher.register(m_82127_("join").then(m_82129_("name", word()).executes(c -> { c.getSource().m_81377_().join(getString(c, "name")); return ok(c, getString(c, "name") + " joined the game", 1); })));
		register(m_82127_("op").then(m_82129_("name", word()).executes(c -> {
			if (!c.getSource().m_81377_().ops.add(getString(c, "name"))) throw new CommandSyntaxException("Nothing changed. The player already is an operator");
			return ok(c, "Made " + getString(c, "name") + " a server operator", 1);
		})));
		LiteralArgumentBuilder<CommandSourceStack> gamemode = m_82127_("gamemode");
		for (GameType g : GameType.values()) gamemode.then(m_82127_(g.name().toLowerCase()).then(m_82129_("targets", EntityArgument.m_91466_()).executes(c -> {
			for (Entity e : targets(c)) { ((ServerPlayer) e).m_143403_(g); ok(c, "Set " + e.m_5446_().getString() + "'s game mode to " + g.name().toLowerCase(), 0); }
			return 1;
		})));
		register(gamemode);
		register(m_82127_("tp").then(m_82129_("targets", EntityArgument.m_91466_()).then(m_82129_("pos", BlockPosArgument.m_118239_()).executes(c -> {
			Collection<? extends Entity> ts = targets(c);
			Vec3 p = pos(c);
			for (Entity e : ts) e.m_6021_(p.f_82479_, p.f_82480_, p.f_82481_);
			return ok(c, "Teleported " + who(ts) + " to " + p.f_82479_ + " " + p.f_82480_ + " " + p.f_82481_, ts.size());
		}))));
		register(m_82127_("give").then(m_82129_("targets", EntityArgument.m_91466_()).then(withItem((c, stack) -> {
			Collection<? extends Entity> ts = targets(c);
			for (Entity e : ts) ((Player) e).m_150109_().m_36054_(stack.m_41777_());
			return ok(c, "Gave " + stack.m_41613_() + " [" + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + "] to " + who(ts), ts.size());
		}))));
		register(m_82127_("item").then(m_82127_("replace")
				.then(m_82127_("entity").then(m_82129_("targets", EntityArgument.m_91466_()).then(m_82129_("slot", SLOT).then(m_82127_("with").then(withItem((c, stack) -> {
					Collection<? extends Entity> ts = targets(c);
					for (Entity e : ts) ((LivingEntity) e).m_8061_(c.getArgument("slot", EquipmentSlot.class), stack.m_41777_());
					return ok(c, "Replaced a slot on " + who(ts) + " with " + describe(stack), ts.size());
				}))))))
				.then(m_82127_("block").then(m_82129_("pos", BlockPosArgument.m_118239_()).then(m_82129_("slot", CONTAINER).then(m_82127_("with").then(withItem((c, stack) -> {
					BlockPos p = BlockPosArgument.m_118242_(c, "pos");
					if (!(handler(c.getSource(), p) instanceof IItemHandlerModifiable h)) throw new CommandSyntaxException("Target position " + p + " is not a container");
					h.setStackInSlot(c.getArgument("slot", Integer.class), stack);
					return ok(c, "Replaced a slot at " + p + " with " + describe(stack), 1);
				}))))))));
		register(m_82127_("setblock").then(m_82129_("pos", BlockPosArgument.m_118239_()).then(m_82129_("block", registry(ForgeRegistries.BLOCKS, "Unknown block type '%s'")).executes(c -> {
			BlockPos p = BlockPosArgument.m_118242_(c, "pos");
			c.getSource().m_81372_().m_7731_(p, c.getArgument("block", Block.class).m_49966_(), 3);
			return ok(c, "Changed the block at " + p, 1);
		}))));
		register(m_82127_("scoreboard")
				.then(m_82127_("objectives").then(m_82127_("add").then(m_82129_("objective", word()).then(m_82127_("dummy").executes(c -> {
					Scoreboard sb = c.getSource().m_81372_().m_6188_();
					String n = getString(c, "objective");
					if (sb.m_83477_(n) != null) throw new CommandSyntaxException("An objective already exists by that name");
					sb.m_83436_(n, ObjectiveCriteria.f_83588_, Component.m_237113_(n), ObjectiveCriteria.RenderType.INTEGER);
					return ok(c, "Created new objective [" + n + "]", 1);
				})))))
				.then(m_82127_("players").then(m_82127_("set").then(m_82129_("targets", EntityArgument.m_91466_()).then(m_82129_("objective", word()).then(m_82129_("score", integer()).executes(c -> {
					Collection<? extends Entity> ts = targets(c);
					Scoreboard sb = c.getSource().m_81372_().m_6188_();
					Objective o = sb.m_83477_(getString(c, "objective"));
					if (o == null) throw new CommandSyntaxException("Unknown scoreboard objective '" + getString(c, "objective") + "'");
					for (Entity e : ts) sb.m_83471_(e.m_6302_(), o).m_83402_(getInteger(c, "score"));
					return ok(c, "Set [" + getString(c, "objective") + "] for " + who(ts) + " to " + getInteger(c, "score"), ts.size());
				})))))));
		register(m_82127_("execute").then(m_82127_("if").then(m_82127_("entity").then(m_82129_("entity", EntityArgument.m_91466_()).then(m_82127_("run").then(m_82129_("command", StringArgumentType.greedyString())
				.executes(c -> c.getArgument("entity", EntitySelector.class).m_121160_(c.getSource()).isEmpty() ? 0 : dispatcher.execute(getString(c, "command"), c.getSource()))))))));
		register(m_82127_("tag").then(m_82129_("targets", EntityArgument.m_91466_())
				.then(m_82127_("add").then(m_82129_("name", word()).executes(c -> tag(c, true))))
				.then(m_82127_("remove").then(m_82129_("name", word()).executes(c -> tag(c, false))))));
		RequiredArgumentBuilder<CommandSourceStack, Integer> amplifier = m_82129_("amplifier", integer()).executes(c -> effect(c, false));
		for (String hide : new String[] { "true", "false" }) amplifier.then(m_82127_(hide).executes(c -> effect(c, hide.equals("true"))));
		register(m_82127_("effect").then(m_82127_("give").then(m_82129_("targets", EntityArgument.m_91466_()).then(m_82129_("effect", registry(ForgeRegistries.MOB_EFFECTS, "Unknown effect: %s")).then(m_82129_("seconds", integer()).then(amplifier))))));
		RequiredArgumentBuilder<CommandSourceStack, ResourceLocation> sound = m_82129_("sound", ID);
		for (SoundSource source : SoundSource.values()) sound.then(m_82127_(source.m_12676_()).then(m_82129_("targets", EntityArgument.m_91466_()).executes(c -> play(c, c.getSource().m_81371_(), 1))
				.then(m_82129_("pos", BlockPosArgument.m_118239_()).executes(c -> play(c, pos(c), 1)).then(m_82129_("volume", doubleArg()).executes(c -> play(c, pos(c), getDouble(c, "volume")))
						.then(m_82129_("pitch", doubleArg()).executes(c -> play(c, pos(c), getDouble(c, "volume"))))))));
		register(m_82127_("playsound").then(sound));
		register(m_82127_("data").then(m_82127_("get")
				.then(m_82127_("entity").then(m_82129_("target", EntityArgument.m_91466_()).executes(c -> {
					for (Entity e : EntityArgument.m_91461_(c, "target")) ok(c, e.m_5446_().getString() + " has the following entity data: " + entityData(c.getSource(), (Player) e), 0);
					return 1;
				})))
				.then(m_82127_("block").then(m_82129_("pos", BlockPosArgument.m_118239_()).executes(Commands::blockData)))));
	}

	private void register(LiteralArgumentBuilder<CommandSourceStack> command) { dispatcher.register(command.requires(s -> s.m_6761_(2))); }
	private static Collection<? extends Entity> targets(CommandContext<CommandSourceStack> c) throws CommandSyntaxException { return EntityArgument.m_91461_(c, "targets"); }
	private static Vec3 pos(CommandContext<CommandSourceStack> c) { return c.getArgument("pos", Coordinates.class).m_119566_(c.getSource()); }
	private static String who(Collection<? extends Entity> es) { return es.size() == 1 ? es.iterator().next().m_5446_().getString() : es.size() + " entities"; }
	private static int ok(CommandContext<CommandSourceStack> c, String text, int result) { c.getSource().m_81354_(Component.m_237113_(text), true); return result; }
	private static String describe(ItemStack stack) { return stack + (stack.m_41783_() == null ? "" : stack.m_41783_().toString()); }
	private static IItemHandler handler(CommandSourceStack s, BlockPos p) { BlockEntity be = s.m_81372_().m_7702_(p); return be == null ? null : be.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null); }

	private static RequiredArgumentBuilder<CommandSourceStack, ItemStack> withItem(WithItem run) {
		return m_82129_("item", ITEM).executes(c -> run.run(c, stack(c, 1))).then(m_82129_("count", integer()).executes(c -> run.run(c, stack(c, getInteger(c, "count")))));
	}
	private static ItemStack stack(CommandContext<CommandSourceStack> c, int count) { ItemStack s = c.getArgument("item", ItemStack.class).m_41777_(); s.m_41764_(count); return s; }

	private static ResourceLocation id(StringReader r) throws CommandSyntaxException {
		int start = r.getCursor();
		while (r.canRead() && (StringReader.isAllowedInUnquotedString(r.peek()) || r.peek() == ':' || r.peek() == '/')) r.skip();
		if (r.getCursor() == start) throw new CommandSyntaxException("Expected a resource location");
		return new ResourceLocation(r.getString().substring(start, r.getCursor()));
	}
	private static <T> ArgumentType<T> registry(IForgeRegistry<T> registry, String unknown) {
		return r -> { ResourceLocation id = id(r); T v = registry.getValue(id); if (v == null) throw new CommandSyntaxException(String.format(unknown, id)); return v; };
	}
	private static ItemStack item(StringReader r) throws CommandSyntaxException {
		ItemStack stack = new ItemStack(registry(ForgeRegistries.ITEMS, "Unknown item '%s'").parse(r));
		if (!r.canRead() || r.peek() != '{') return stack;
		CompoundTag tag = stack.m_41784_();
		r.skip();
		while (r.canRead() && r.peek() != '}') {
			String key = r.readString();
			r.expect(':');
			if (r.canRead() && r.peek() == '"') tag.m_128359_(key, r.readQuotedString());
			else {
				String v = r.readUnquotedString();
				try { if (v.matches("[01]b")) tag.m_128379_(key, v.equals("1b")); else if (v.matches("-?\\d+")) tag.m_128405_(key, Integer.parseInt(v)); else tag.m_128347_(key, Double.parseDouble(v)); }
				catch (NumberFormatException e) { throw new CommandSyntaxException("Invalid value '" + v + "' for " + key); }
			}
			if (r.canRead() && r.peek() == ',') r.skip();
		}
		r.expect('}');
		return stack;
	}

	private static int tag(CommandContext<CommandSourceStack> c, boolean add) throws CommandSyntaxException {
		Collection<? extends Entity> ts = targets(c);
		String t = getString(c, "name");
		int n = 0;
		for (Entity e : ts) if (add ? e.m_20049_(t) : e.m_20137_(t)) n++;
		if (n == 0) throw new CommandSyntaxException(add ? "Nothing changed. Those entities already have that tag or have too many tags" : "Nothing changed. Those entities don't have that tag");
		return ok(c, (add ? "Added tag '" + t + "' to " : "Removed tag '" + t + "' from ") + who(ts), n);
	}
	private static int effect(CommandContext<CommandSourceStack> c, boolean hide) throws CommandSyntaxException {
		Collection<? extends Entity> ts = targets(c);
		MobEffect effect = c.getArgument("effect", MobEffect.class);
		int n = 0;
		for (Entity e : ts) if (((LivingEntity) e).m_7292_(new MobEffectInstance(effect, getInteger(c, "seconds") * 20, getInteger(c, "amplifier"), false, !hide))) n++;
		if (n == 0) throw new CommandSyntaxException("Unable to apply this effect (target is either immune to effects, or has something stronger)");
		return ok(c, "Applied effect " + ForgeRegistries.MOB_EFFECTS.getKey(effect) + " to " + who(ts), n);
	}
	private static int play(CommandContext<CommandSourceStack> c, Vec3 pos, double volume) throws CommandSyntaxException {
		Collection<? extends Entity> ts = targets(c);
		ResourceLocation sound = c.getArgument("sound", ResourceLocation.class);
		int n = (int) ts.stream().filter(e -> e.m_20238_(pos) <= Math.pow(Math.max(volume, 1) * 16, 2)).count();
		if (n == 0) throw new CommandSyntaxException("The sound is too far away to be heard");
		MinecraftServer.say("sound " + sound.m_135815_() + " at " + new BlockPos(pos.f_82479_, pos.f_82480_, pos.f_82481_));
		return ok(c, "Played sound " + sound + " to " + who(ts), n);
	}
	private static String entityData(CommandSourceStack s, Player p) {
		return "pos=" + p.m_20185_() + " " + p.m_20186_() + " " + p.m_20189_() + " health=" + p.m_21223_() + " food=" + p.m_36324_().m_38702_() + " saturation=" + p.m_36324_().m_38722_()
				+ " effects=" + p.m_21221_().values().stream().map(i -> ForgeRegistries.MOB_EFFECTS.getKey(i.m_19544_()).m_135815_() + " " + i.m_19557_() + "t amp " + i.m_19564_()).toList()
				+ " tags=" + p.m_19880_() + " scores=" + s.m_81372_().m_6188_().m_83483_(p.m_6302_()).entrySet().stream().map(e -> e.getKey().m_83320_() + "=" + e.getValue().m_83400_()).toList()
				+ " mainhand=" + describe(p.m_21205_()) + " head=" + describe(p.m_6844_(EquipmentSlot.HEAD)) + " creative=" + p.m_7500_();
	}
	private static int blockData(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		BlockPos p = BlockPosArgument.m_118242_(c, "pos");
		BlockEntity be = c.getSource().m_81372_().m_7702_(p);
		IItemHandler h = handler(c.getSource(), p);
		String slots = h == null ? "" : IntStream.range(0, h.getSlots()).filter(i -> !h.getStackInSlot(i).m_41619_()).mapToObj(i -> i + ":" + describe(h.getStackInSlot(i))).collect(Collectors.joining(", ", " slots=[", "]"));
		return ok(c, p + " has the following block data: id=" + ForgeRegistries.BLOCKS.getKey(c.getSource().m_81372_().m_8055_(p).m_60734_()) + (be == null ? "" : " data=" + be.getPersistentData()) + slots, 1);
	}
}
