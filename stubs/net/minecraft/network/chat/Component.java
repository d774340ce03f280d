// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;

/**
 * Plain text only; the real interface also carries a style and sibling components.
 */
public interface Component extends Message {
	static Component m_237113_(String text) { return () -> text; }
}
