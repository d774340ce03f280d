// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
	protected final T f_97732_;
	protected int f_97726_ = 176, f_97727_ = 166, f_97735_, f_97736_;
	public AbstractContainerScreen(T menu, Inventory inventory, Component title) { super(title); f_97732_ = menu; }
	@Override protected void m_7856_() { f_97735_ = (f_96543_ - f_97726_) / 2; f_97736_ = (f_96544_ - f_97727_) / 2; }
	@Override public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) { m_7286_(pose, partialTick, mouseX, mouseY); super.m_6305_(pose, mouseX, mouseY, partialTick); m_7027_(pose, mouseX, mouseY); }
	protected abstract void m_7286_(PoseStack pose, float partialTick, int mouseX, int mouseY);
	protected void m_7027_(PoseStack pose, int mouseX, int mouseY) { f_96547_.m_92883_(pose, f_96539_.getString(), 8, 6, 4210752); }
	protected void m_7025_(PoseStack pose, int mouseX, int mouseY) {}
	@Override public boolean m_7933_(int key, int scanCode, int modifiers) { if (key != 256) return super.m_7933_(key, scanCode, modifiers); f_96541_.f_91074_.m_6915_(); return true; }
	public void m_181908_() {}
	@Override public T m_6262_() { return f_97732_; }
}
