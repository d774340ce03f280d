// Stand-in for Brigadier, written for this project.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

// Builders double as the nodes of the command tree; type is null for a literal.
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
	private final String name;
	private final ArgumentType<?> type;
	private Command<S> command;
	private Predicate<S> requirement = s -> true;
	ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }
	@SuppressWarnings("unchecked") private T self() { return (T) this; }
	/**
	 * A repeated child name is added as a second entry here. Brigadier merges it into the existing
	 * node.
	 */
	public T then(ArgumentBuilder<S, ?> argument) { children.add(argument); return self(); }
	public T executes(Command<S> command) { this.command = command; return self(); }
	public T requires(Predicate<S> requirement) { this.requirement = requirement; return self(); }
	public String getName() { return name; }
	public ArgumentType<?> getType() { return type; }
	public Command<S> getCommand() { return command; }
	public Predicate<S> getRequirement() { return requirement; }
	public List<ArgumentBuilder<S, ?>> getChildren() { return children; }
}
