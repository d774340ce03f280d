// Stand-in for Brigadier, written for this project.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) { super(message); }
	public CommandSyntaxException(Message message) { this(message.getString()); }
}
