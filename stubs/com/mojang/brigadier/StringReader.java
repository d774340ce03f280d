// Stand-in for Brigadier, written for this project.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Function;

public class StringReader {
	private final String string;
	private int cursor;
	public StringReader(String string) { this.string = string; }
	public String getString() { return string; }
	public int getCursor() { return cursor; }
	public void setCursor(int cursor) { this.cursor = cursor; }
	public boolean canRead() { return cursor < string.length(); }
	public char peek() { return string.charAt(cursor); }
	public char read() { return string.charAt(cursor++); }
	public void skip() { cursor++; }
	public static boolean isAllowedInUnquotedString(char c) { return String.valueOf(c).matches("[\\w.+-]"); }
	private <T> T readNumber(String kind, Function<String, T> parse) throws CommandSyntaxException {
		int start = cursor;
		while (canRead() && (Character.isDigit(peek()) || peek() == '.' || peek() == '-')) skip();
		String s = string.substring(start, cursor);
		if (s.isEmpty()) throw new CommandSyntaxException("Expected " + kind);
		// A number that fails to parse leaves the cursor after it here. Brigadier moves the cursor
		// back to the start.
		try { return parse.apply(s); } catch (NumberFormatException e) { throw new CommandSyntaxException("Invalid " + kind + " '" + s + "'"); }
	}
	public int readInt() throws CommandSyntaxException { return readNumber("integer", Integer::valueOf); }
	public double readDouble() throws CommandSyntaxException { return readNumber("double", Double::valueOf); }
	public String readUnquotedString() { int start = cursor; while (canRead() && isAllowedInUnquotedString(peek())) skip(); return string.substring(start, cursor); }
	// Called at the opening quote.
	public String readQuotedString() throws CommandSyntaxException {
		StringBuilder out = new StringBuilder();
		skip();
		while (canRead()) {
			char c = read();
			if (c == '"') return out.toString();
			if (c == '\\' && (!canRead() || (c = read()) != '"' && c != '\\')) throw new CommandSyntaxException("Invalid escape sequence in quoted string");
			out.append(c);
		}
		throw new CommandSyntaxException("Unclosed quoted string");
	}
	/**
	 * Only a double quote opens a quoted string here. Brigadier also accepts a single quote.
	 */
	public String readString() throws CommandSyntaxException { return canRead() && peek() == '"' ? readQuotedString() : readUnquotedString(); }
	public void expect(char c) throws CommandSyntaxException { if (!canRead() || read() != c) throw new CommandSyntaxException("Expected '" + c + "'"); }
}
