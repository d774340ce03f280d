// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiPredicate;
import java.util.stream.Stream;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class EntitySelector {
	private final char kind; // 'a', 'p', 's', or 0 for a player name
	private final List<BiPredicate<CommandSourceStack, Entity>> tests;
	public EntitySelector(char kind, List<BiPredicate<CommandSourceStack, Entity>> tests) { this.kind = kind; this.tests = tests; }
	public List<? extends Entity> m_121160_(CommandSourceStack s) throws CommandSyntaxException {
		if (kind != 0 && !s.m_6761_(2)) throw new CommandSyntaxException("Selector not allowed");
		// Non-'s' kinds search only this level's players; Minecraft's unlimited @a covers every
		// level.
		Stream<? extends Entity> found = (kind == 's' ? Stream.ofNullable(s.m_81373_()) : s.m_81372_().m_6907_().stream()).filter(e -> tests.stream().allMatch(t -> t.test(s, e)));
		return (kind == 'p' ? found.sorted(Comparator.comparingDouble(e -> e.m_20238_(s.m_81371_()))).limit(1) : found).toList();
	}
}
