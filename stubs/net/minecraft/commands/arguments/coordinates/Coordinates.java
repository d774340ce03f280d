// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.commands.arguments.coordinates;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public interface Coordinates {
	Vec3 m_119566_(CommandSourceStack source);
	default BlockPos m_119568_(CommandSourceStack source) { Vec3 p = m_119566_(source); return new BlockPos(p.f_82479_, p.f_82480_, p.f_82481_); }
}
