// Stand-in for Brigadier, written for this project.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");
	// The deepest place the last parse failed, and the argument type's error there if it had one.
	private int failedAt;
	private CommandSyntaxException error;
	public LiteralArgumentBuilder<S> getRoot() { return root; }
	public void register(LiteralArgumentBuilder<S> command) { root.then(command); }
	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> args = new HashMap<>();
		failedAt = -1;
		Command<S> command = find(root, new StringReader(input), source, args);
		if (command != null) return command.run(new CommandContext<>(source, args));
		if (failedAt <= 0) throw new CommandSyntaxException("Unknown command");
		throw error != null ? error : new CommandSyntaxException("Incorrect argument for command");
	}
	private void fail(int at, CommandSyntaxException e) { if (at > failedAt || at == failedAt && error == null) { failedAt = at; error = e; } }
	// Depth-first: returns the command of the first branch that consumes the whole input, filling args on the way.
	private Command<S> find(ArgumentBuilder<S, ?> node, StringReader r, S source, Map<String, Object> args) {
		int start = r.getCursor();
		fail(start, null);
		// Children are tried in the order they were added, and a literal has no priority.
		// Brigadier turns the builders into nodes and, when a literal matches the word, considers
		// only that literal.
		for (ArgumentBuilder<S, ?> child : node.getChildren()) {
			if (!child.getRequirement().test(source)) continue;
			r.setCursor(start);
			if (child.getType() == null) {
				while (r.canRead() && r.peek() != ' ') r.skip();
				if (!r.getString().substring(start, r.getCursor()).equals(child.getName())) continue;
			} else {
				try { args.put(child.getName(), child.getType().parse(r)); } catch (CommandSyntaxException e) { fail(start, e); continue; }
				if (r.canRead() && r.peek() != ' ') continue;
			}
			if (!r.canRead() && child.getCommand() != null) return child.getCommand();
			if (r.getCursor() + 1 >= r.getString().length()) fail(r.getCursor(), null);
			else {
				r.skip();
				Command<S> found = find(child, r, source, args);
				if (found != null) return found;
			}
		}
		return null;
	}
}
