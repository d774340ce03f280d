// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}
