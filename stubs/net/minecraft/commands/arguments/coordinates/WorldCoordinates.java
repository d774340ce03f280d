// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec3;

public class WorldCoordinates implements Coordinates {
	private final boolean[] relative = new boolean[3];
	private final double[] value = new double[3];
	public static WorldCoordinates parse(StringReader r) throws CommandSyntaxException {
		WorldCoordinates c = new WorldCoordinates();
		for (int i = 0; i < 3; i++) {
			if (i > 0) { if (!r.canRead() || r.peek() != ' ') throw new CommandSyntaxException("Incomplete (expected 3 coordinates)"); r.skip(); }
			if (c.relative[i] = r.canRead() && r.peek() == '~') r.skip();
			if (!c.relative[i] || r.canRead() && r.peek() != ' ') c.value[i] = r.readDouble();
		}
		return c;
	}
	@Override public Vec3 m_119566_(CommandSourceStack s) {
		Vec3 p = s.m_81371_();
		return new Vec3((relative[0] ? p.f_82479_ : 0) + value[0], (relative[1] ? p.f_82480_ : 0) + value[1], (relative[2] ? p.f_82481_ : 0) + value[2]);
	}
}
