// Stand-in for Brigadier, written for this project.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public RootCommandNode<S> getRoot() { return root; }

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> args = new HashMap<>();
		Failure failure = new Failure();
		Command<S> command = find(root, new StringReader(input), source, args, failure);
		if (command != null) return command.run(new CommandContext<>(source, input, args));
		if (failure.at <= 0) throw new CommandSyntaxException("Unknown command");
		throw failure.error != null ? failure.error : new CommandSyntaxException("Incorrect argument for command");
	}

	// The deepest place the parse failed, and the argument type's error there if it had one.
	private static class Failure {
		int at = -1;
		CommandSyntaxException error;

		void record(int pos, CommandSyntaxException e) {
			if (pos > at || pos == at && error == null) { at = pos; error = e; }
		}
	}

	// Depth-first: returns the command of the first branch that consumes the whole input, filling args on the way.
	private Command<S> find(CommandNode<S> node, StringReader reader, S source, Map<String, Object> args, Failure failure) {
		int start = reader.getCursor();
		failure.record(start, null);
		for (CommandNode<S> child : node.getChildren()) {
			if (!child.canUse(source)) continue;
			reader.setCursor(start);
			if (child instanceof LiteralCommandNode<S> literal) {
				while (reader.canRead() && reader.peek() != ' ') reader.skip();
				if (!reader.getString().substring(start, reader.getCursor()).equals(literal.getLiteral())) continue;
			} else {
				try {
					args.put(child.getName(), ((ArgumentCommandNode<S, ?>) child).getType().parse(reader));
				} catch (CommandSyntaxException e) { failure.record(start, e); continue; }
				if (reader.canRead() && reader.peek() != ' ') { args.remove(child.getName()); continue; }
			}
			if (!reader.canRead() && child.getCommand() != null) return child.getCommand();
			if (reader.canRead(2)) {
				reader.skip();
				Command<S> found = find(child, reader, source, args, failure);
				if (found != null) return found;
			} else failure.record(reader.getCursor(), null);
			if (child instanceof ArgumentCommandNode) args.remove(child.getName());
		}
		reader.setCursor(start);
		return null;
	}
}
