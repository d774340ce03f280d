// Stand-in for Brigadier, written for this project.
package com.mojang.brigadier.tree;

public class RootCommandNode<S> extends CommandNode<S> {
	public RootCommandNode() { super(null, s -> true); }
	@Override public String getName() { return ""; }
}
