// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected int f_97726_ = 176, f_97727_ = 166, f_97735_, f_97736_;
	protected final T f_97732_;
	public AbstractContainerScreen(T menu, Inventory inventory, Component title) { f_97732_ = menu; }
	protected void m_7856_() { f_97735_ = (f_96543_ - f_97726_) / 2; f_97736_ = (f_96544_ - f_97727_) / 2; }
	public void m_6305_(PoseStack pose, int mx, int my, float tick) {
		m_7286_(pose, tick, mx, my);
		super.m_6305_(pose, mx, my, tick);
		for (int i = 0; i < f_97732_.f_38839_.size(); i++) {
			Slot slot = f_97732_.f_38839_.get(i);
			// Prints each non-empty slot with its menu index and position instead of drawing the
			// item.
			if (!slot.m_7993_().m_41619_()) MinecraftServer.say("slot " + i + " at " + slot.f_40220_ + " " + slot.f_40221_ + ": " + slot.m_7993_());
		}
		m_7027_(pose, mx, my);
	}
	protected abstract void m_7286_(PoseStack pose, float tick, int mx, int my);
	protected void m_7027_(PoseStack pose, int mx, int my) {}
	protected void m_7025_(PoseStack pose, int mx, int my) {}
	public void m_181908_() {}
}
