// Stand-in for Brigadier, written for this project.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

public abstract class CommandNode<S> {
	private final List<CommandNode<S>> children = new ArrayList<>();
	private final Command<S> command;
	private final Predicate<S> requirement;

	protected CommandNode(Command<S> command, Predicate<S> requirement) { this.command = command; this.requirement = requirement; }
	public abstract String getName();
	public Collection<CommandNode<S>> getChildren() { return children; }
	public void addChild(CommandNode<S> node) { children.add(node); }
	public Command<S> getCommand() { return command; }
	public boolean canUse(S source) { return requirement.test(source); }
}
