// Stand-in for Brigadier, written for this project.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) { this.string = string; }
	public String getString() { return string; }
	public int getCursor() { return cursor; }
	public void setCursor(int cursor) { this.cursor = cursor; }
	public String getRemaining() { return string.substring(cursor); }
	public boolean canRead(int length) { return cursor + length <= string.length(); }
	public boolean canRead() { return canRead(1); }
	public char peek() { return string.charAt(cursor); }
	public char peek(int offset) { return string.charAt(cursor + offset); }
	public char read() { return string.charAt(cursor++); }
	public void skip() { cursor++; }

	public static boolean isAllowedInUnquotedString(char c) {
		return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c == '_' || c == '-' || c == '.' || c == '+';
	}

	private String readNumber(String kind) throws CommandSyntaxException {
		int start = cursor;
		while (canRead() && (Character.isDigit(peek()) || peek() == '.' || peek() == '-')) skip();
		if (cursor == start) throw new CommandSyntaxException("Expected " + kind);
		return string.substring(start, cursor);
	}

	public int readInt() throws CommandSyntaxException {
		int start = cursor;
		String s = readNumber("integer");
		try { return Integer.parseInt(s); } catch (NumberFormatException e) { cursor = start; throw new CommandSyntaxException("Invalid integer '" + s + "'"); }
	}

	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		String s = readNumber("double");
		try { return Double.parseDouble(s); } catch (NumberFormatException e) { cursor = start; throw new CommandSyntaxException("Invalid double '" + s + "'"); }
	}

	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && isAllowedInUnquotedString(peek())) skip();
		return string.substring(start, cursor);
	}

	public String readQuotedString() throws CommandSyntaxException {
		expect('"');
		StringBuilder out = new StringBuilder();
		while (canRead()) {
			char c = read();
			if (c == '"') return out.toString();
			if (c == '\\') {
				if (!canRead() || peek() != '"' && peek() != '\\') throw new CommandSyntaxException("Invalid escape sequence in quoted string");
				c = read();
			}
			out.append(c);
		}
		throw new CommandSyntaxException("Unclosed quoted string");
	}

	public String readString() throws CommandSyntaxException { return canRead() && peek() == '"' ? readQuotedString() : readUnquotedString(); }

	public void expect(char c) throws CommandSyntaxException {
		if (!canRead() || peek() != c) throw new CommandSyntaxException("Expected '" + c + "'");
		skip();
	}
}
