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
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Objective;

public class EntityArgument implements ArgumentType<EntitySelector> {
	public static EntityArgument m_91466_() { return new EntityArgument(); }
	public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
		List<? extends Entity> found = ctx.getArgument(name, EntitySelector.class).m_121160_(ctx.getSource());
		if (found.isEmpty()) throw new CommandSyntaxException("No entity was found");
		return found;
	}

	@Override public EntitySelector parse(StringReader r) throws CommandSyntaxException {
		if (!r.canRead() || r.peek() != '@') { String name = r.readUnquotedString(); if (name.isEmpty()) throw new CommandSyntaxException("Invalid name or UUID"); return new EntitySelector((char) 0, name, List.of()); }
		r.skip();
		char kind = r.canRead() ? r.read() : ' ';
		if ("apse".indexOf(kind) < 0) throw new CommandSyntaxException("Unknown selector type '@" + kind + "'");
		List<BiPredicate<CommandSourceStack, Entity>> tests = new ArrayList<>();
		if (r.canRead() && r.peek() == '[') {
			r.skip();
			while (r.canRead() && r.peek() != ']') {
				String option = r.readUnquotedString();
				r.expect('=');
				boolean not = r.canRead() && r.peek() == '!';
				if (not) r.skip();
				switch (option) {
					case "distance" -> { double[] d = range(r); tests.add((s, e) -> { double q = Math.sqrt(e.m_20238_(s.m_81371_())); return q >= d[0] && q <= d[1]; }); }
					case "scores" -> {
						r.expect('{');
						while (r.canRead() && r.peek() != '}') {
							String obj = r.readUnquotedString();
							r.expect('=');
							double[] d = range(r);
							tests.add((s, e) -> { Objective o = s.m_81372_().m_6188_().m_83477_(obj); if (o == null || !s.m_81372_().m_6188_().m_83461_(e.m_6302_(), o)) return false; int v = s.m_81372_().m_6188_().m_83471_(e.m_6302_(), o).m_83400_(); return v >= d[0] && v <= d[1]; });
							if (r.canRead() && r.peek() == ',') r.skip();
						}
						r.expect('}');
					}
					case "name" -> { String n = r.readString(); tests.add((s, e) -> e.m_6302_().equals(n) != not); }
					case "tag" -> { String t = r.readUnquotedString(); tests.add((s, e) -> e.m_19880_().contains(t) != not); }
					default -> throw new CommandSyntaxException("Unknown option '" + option + "'");
				}
				if (r.canRead() && r.peek() == ',') r.skip();
			}
			r.expect(']');
		}
		return new EntitySelector(kind == 'e' ? 'a' : kind, null, tests);
	}

	private static double[] range(StringReader r) throws CommandSyntaxException {
		int start = r.getCursor();
		while (r.canRead() && ",]} ".indexOf(r.peek()) < 0) r.skip();
		String s = r.getString().substring(start, r.getCursor());
		int dots = s.indexOf("..");
		try {
			if (dots < 0) { double v = Double.parseDouble(s); return new double[] { v, v }; }
			return new double[] { dots == 0 ? Double.NEGATIVE_INFINITY : Double.parseDouble(s.substring(0, dots)), dots + 2 == s.length() ? Double.POSITIVE_INFINITY : Double.parseDouble(s.substring(dots + 2)) };
		} catch (NumberFormatException e) { r.setCursor(start); throw new CommandSyntaxException("Expected value or range of values"); }
	}
}
