// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected int f_97726_ = 176, f_97727_ = 166, f_97735_, f_97736_;
	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {}
	protected void m_7856_() { f_97735_ = (f_96543_ - f_97726_) / 2; f_97736_ = (f_96544_ - f_97727_) / 2; }
	public void m_6305_(PoseStack pose, int mx, int my, float tick) { m_7286_(pose, tick, mx, my); super.m_6305_(pose, mx, my, tick); m_7027_(pose, mx, my); }
	protected abstract void m_7286_(PoseStack pose, float tick, int mx, int my);
	protected void m_7027_(PoseStack pose, int mx, int my) {}
	protected void m_7025_(PoseStack pose, int mx, int my) {}
	public void m_181908_() {}
}
