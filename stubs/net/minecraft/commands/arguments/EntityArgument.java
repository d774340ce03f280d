// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.DoublePredicate;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<EntitySelector> {
	private interface Option { void read(String key) throws CommandSyntaxException; }
	public static EntityArgument m_91466_() { return new EntityArgument(); }
	public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
		List<? extends Entity> found = ctx.getArgument(name, EntitySelector.class).m_121160_(ctx.getSource());
		if (found.isEmpty()) throw new CommandSyntaxException("No entity was found");
		return found;
	}
	// A player name, or @a @p @s with [distance=RANGE, scores={OBJ=RANGE, …}, name=NAME, tag=TAG].
	@Override public EntitySelector parse(StringReader r) throws CommandSyntaxException {
		if (!r.canRead() || r.peek() != '@') { String name = r.readUnquotedString(); return new EntitySelector((char) 0, List.of((s, e) -> e.m_6302_().equals(name))); }
		r.skip();
		char kind = r.canRead() ? r.read() : ' ';
		// Only @a, @p and @s are known here, while Minecraft also has @e and @r.
		if ("aps".indexOf(kind) < 0) throw new CommandSyntaxException("Unknown selector type '@" + kind + "'");
		List<BiPredicate<CommandSourceStack, Entity>> tests = new ArrayList<>();
		// Only distance, name, tag and scores are accepted, and name and tag cannot be negated
		// with ! as in Minecraft.
		if (r.canRead() && r.peek() == '[') list(r, '[', ']', option -> {
			switch (option) {
				case "distance" -> { DoublePredicate d = range(r); tests.add((s, e) -> d.test(Math.sqrt(e.m_20238_(s.m_81371_())))); }
				case "name", "tag" -> { String v = r.readString(); boolean tag = option.equals("tag"); tests.add((s, e) -> tag ? e.m_19880_().contains(v) : e.m_6302_().equals(v)); }
				case "scores" -> list(r, '{', '}', o -> {
					DoublePredicate d = range(r);
					tests.add((s, e) -> s.m_81372_().m_6188_().m_83483_(e.m_6302_()).entrySet().stream().anyMatch(x -> x.getKey().m_83320_().equals(o) && d.test(x.getValue().m_83400_())));
				});
				default -> throw new CommandSyntaxException("Unknown option '" + option + "'");
			}
		});
		return new EntitySelector(kind, tests);
	}
	// open KEY=VALUE, … close: option reads each VALUE.
	private static void list(StringReader r, char open, char close, Option option) throws CommandSyntaxException {
		for (r.expect(open); r.canRead() && r.peek() != close; ) {
			String key = r.readUnquotedString();
			r.expect('=');
			option.read(key);
			if (r.canRead() && r.peek() == ',') r.skip();
		}
		r.expect(close);
	}
	// N, A..B, A.. or ..B
	private static DoublePredicate range(StringReader r) throws CommandSyntaxException {
		int start = r.getCursor();
		while (r.canRead() && ",]} ".indexOf(r.peek()) < 0) r.skip();
		String[] ends = r.getString().substring(start, r.getCursor()).split("\\.\\.", -1);
		try {
			// Unlike Minecraft, a minimum above the maximum is accepted and simply matches
			// nothing.
			double min = Double.parseDouble(ends[0].isEmpty() ? "-Infinity" : ends[0]), max = Double.parseDouble(ends[ends.length - 1].isEmpty() ? "Infinity" : ends[ends.length - 1]);
			return v -> v >= min && v <= max;
		} catch (NumberFormatException e) { throw new CommandSyntaxException("Expected value or range of values"); }
	}
}
