package net.cyvato.tartarus;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModLoader;

/** The console start, loaded once per test run; each test uses its own players and places. */
final class Console {
	static final MinecraftServer SERVER;
	static {
		try {
			SERVER = ModLoader.load();
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/** Runs the lines as typed at the console and returns what they printed, one line per event. */
	static String run(String... lines) {
		List<String> out = new ArrayList<>();
		MinecraftServer.OUT = out::add;
		try {
			for (String line : lines)
				Main.run(SERVER, line);
		} finally {
			MinecraftServer.OUT = System.out::println;
		}
		return String.join("\n", out);
	}
}
