// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class EditBox extends AbstractWidget {
	private String value = "", suggestion;
	private int maxLength = 32, cursorPos;
	public EditBox(Font font, int x, int y, int w, int h, Component message) { super(x, y, w, h, message); }
	public String m_94155_() { return value; }
	public void m_94164_(String text) { String s = text.substring(0, Math.min(text.length(), maxLength - value.length())); value = value.substring(0, cursorPos) + s + value.substring(cursorPos); m_94192_(cursorPos + s.length()); }
	public void m_94192_(int pos) { cursorPos = Math.max(0, Math.min(pos, value.length())); }
	public void m_94167_(String hint) { suggestion = hint; }
	public void m_94199_(int max) { maxLength = max; }
	public void m_94120_() {}
	@Override public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) { MinecraftServer.say("edit box \"" + value + "\"" + (suggestion == null ? "" : " hint \"" + suggestion + "\"")); }
}
