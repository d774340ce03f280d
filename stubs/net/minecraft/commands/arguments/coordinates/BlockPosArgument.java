// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class BlockPosArgument implements ArgumentType<Coordinates> {
	public static BlockPosArgument m_118239_() { return new BlockPosArgument(); }
	// The one world is always loaded; it spans heights -64 to 319 and 30 million blocks each way.
	public static BlockPos m_118242_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
		BlockPos p = ctx.getArgument(name, Coordinates.class).m_119568_(ctx.getSource());
		if (p.m_123342_() < -64 || p.m_123342_() > 319 || Math.abs(p.m_123341_()) >= 30000000 || Math.abs(p.m_123343_()) >= 30000000) throw new CommandSyntaxException("That position is out of the world");
		return p;
	}
	// Three numbers, each plain or relative to the source's position (~ or ~N).
	@Override public Coordinates parse(StringReader r) throws CommandSyntaxException {
		boolean[] relative = new boolean[3];
		double[] v = new double[3];
		for (int i = 0; i < 3; i++) {
			if (i > 0 && (!r.canRead() || r.read() != ' ')) throw new CommandSyntaxException("Incomplete (expected 3 coordinates)");
			// Local ^ coordinates are not supported, unlike in Minecraft.
			if (relative[i] = r.canRead() && r.peek() == '~') r.skip();
			// Decimals are accepted here, while Minecraft's block positions take only whole
			// numbers for absolute values.
			if (!relative[i] || r.canRead() && r.peek() != ' ') v[i] = r.readDouble();
		}
		return s -> { Vec3 p = s.m_81371_(); return new Vec3((relative[0] ? p.f_82479_ : 0) + v[0], (relative[1] ? p.f_82480_ : 0) + v[1], (relative[2] ? p.f_82481_ : 0) + v[2]); };
	}
}
