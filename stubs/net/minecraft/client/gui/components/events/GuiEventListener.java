// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	default boolean m_7933_(int key, int scanCode, int modifiers) { return false; }
	default boolean m_93696_() { return false; }
}
