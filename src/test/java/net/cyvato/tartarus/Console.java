/*
 * Drives a fresh server through console lines. The constructor loads the mod into a server and
 * runs the setup lines. Each run call points MinecraftServer.OUT at a list, so every printed event
 * is gathered, then joins the events with newlines.
 */
package net.cyvato.tartarus;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModLoader;

/** A new world on the console start (the mod is loaded once per run); lines run as typed there. */
final class Console {
	final MinecraftServer server;

	Console(String... lines) throws Exception {
		server = ModLoader.load();
		run(lines);
	}

	/** Runs the lines and returns what they printed, one line per event. */
	String run(String... lines) {
		List<String> out = new ArrayList<>();
		MinecraftServer.OUT = out::add;
		try {
			for (String line : lines)
				Main.run(server, line);
		} finally {
			// The finally puts printing back even when a line throws, so later output does not go
			// into a list nobody reads.
			MinecraftServer.OUT = System.out::println;
		}
		return String.join("\n", out);
	}
}
