// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class EditBox extends AbstractWidget {
	private String value = "", hint;
	public EditBox(Font font, int x, int y, int w, int h, Component message) { super(x, y, w, h, message); }
	public String m_94155_() { return value; }
	/**
	 * Text always goes on the end here, with no cap. Minecraft inserts at the cursor and keeps a
	 * maximum length.
	 */
	public void m_94164_(String text) { value += text; }
	public void m_94192_(int pos) {}
	public void m_94167_(String hint) { this.hint = hint; }
	public void m_94199_(int max) {}
	public void m_94120_() {}
	public void m_6305_(PoseStack pose, int mx, int my, float tick) { MinecraftServer.say("edit box \"" + value + "\"" + (hint == null ? "" : " hint \"" + hint + "\"")); }
}
