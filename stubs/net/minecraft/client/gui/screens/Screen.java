// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.Widget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent implements Widget, GuiEventListener {
	protected final Component f_96539_;
	private final List<GuiEventListener> children = new ArrayList<>();
	public final List<Widget> f_169369_ = new ArrayList<>();
	protected Minecraft f_96541_;
	protected Font f_96547_;
	public int f_96543_, f_96544_;
	protected Screen(Component title) { f_96539_ = title; }
	public List<? extends GuiEventListener> m_6702_() { return children; }
	public final void m_6575_(Minecraft mc, int w, int h) { f_96541_ = mc; f_96547_ = mc.f_91062_; f_96543_ = w; f_96544_ = h; children.clear(); f_169369_.clear(); m_7856_(); }
	protected void m_7856_() {}
	protected <T extends GuiEventListener> T m_7787_(T widget) { children.add(widget); return widget; }
	protected <T extends GuiEventListener & Widget> T m_142416_(T widget) { f_169369_.add(widget); return m_7787_(widget); }
	@Override public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) { for (Widget w : f_169369_) w.m_6305_(pose, mouseX, mouseY, partialTick); }
	public void m_7333_(PoseStack pose) {}
	@Override public boolean m_7933_(int key, int scanCode, int modifiers) { if (key != 256) return false; f_96541_.m_91152_(null); return true; }
	public void m_7379_() {}
}
