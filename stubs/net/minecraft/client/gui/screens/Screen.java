// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;

public abstract class Screen {
	private final List<AbstractWidget> children = new ArrayList<>(), renderables = new ArrayList<>();
	protected final Font f_96547_ = new Font();
	protected Minecraft f_96541_;
	protected int f_96543_, f_96544_;
	public List<AbstractWidget> m_6702_() { return children; }
	/**
	 * Widgets from an earlier init are kept here. Minecraft clears them before init runs again.
	 */
	public final void m_6575_(Minecraft mc, int w, int h) { f_96541_ = mc; f_96543_ = w; f_96544_ = h; m_7856_(); }
	protected void m_7856_() {}
	protected <T extends AbstractWidget> T m_7787_(T widget) { children.add(widget); return widget; }
	protected <T extends AbstractWidget> T m_142416_(T widget) { renderables.add(widget); return m_7787_(widget); }
	public void m_6305_(PoseStack pose, int mx, int my, float tick) { for (AbstractWidget w : renderables) w.m_6305_(pose, mx, my, tick); }
	public void m_7333_(PoseStack pose) {}
	public boolean m_7933_(int key, int scanCode, int modifiers) { return false; }
	public void m_7379_() {}
	/**
	 * Prints the bound texture and its position instead of drawing, and marks a file absent from
	 * the classpath as missing.
	 */
	public void m_93133_(PoseStack pose, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		ResourceLocation t = RenderSystem.shaderTexture;
		MinecraftServer.say("texture " + t + " at " + x + " " + y + (Screen.class.getResource("/assets/" + t.m_135827_() + "/" + t.m_135815_()) == null ? " (missing)" : ""));
	}
}
