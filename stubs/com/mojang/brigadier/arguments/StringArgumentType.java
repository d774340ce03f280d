// Stand-in for Brigadier, written for this project.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType {
	public static ArgumentType<String> word() { return StringReader::readUnquotedString; }
	public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }
	public static ArgumentType<String> greedyString() {
		return r -> { String rest = r.getString().substring(r.getCursor()); r.setCursor(r.getString().length()); return rest; };
	}
}
