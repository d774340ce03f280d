// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiPredicate;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class EntitySelector {
	private final char kind; // 'a', 'p', 's', or 0 for a player name
	private final String playerName;
	private final List<BiPredicate<CommandSourceStack, Entity>> tests;
	public EntitySelector(char kind, String playerName, List<BiPredicate<CommandSourceStack, Entity>> tests) { this.kind = kind; this.playerName = playerName; this.tests = tests; }
	public List<? extends Entity> m_121160_(CommandSourceStack s) throws CommandSyntaxException {
		if (kind != 0 && !s.m_6761_(2)) throw new CommandSyntaxException("Selector not allowed");
		List<Entity> found = new ArrayList<>(kind == 's' ? (s.m_81373_() == null ? List.of() : List.of(s.m_81373_())) : s.m_81372_().m_6907_());
		found.removeIf(e -> kind == 0 ? !e.m_6302_().equals(playerName) : !tests.stream().allMatch(t -> t.test(s, e)));
		return kind == 'p' ? found.stream().min(Comparator.comparingDouble(e -> e.m_20238_(s.m_81371_()))).stream().toList() : found;
	}
}
