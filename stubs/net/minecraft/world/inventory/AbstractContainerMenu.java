// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();
	public final int f_38840_;
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.f_41583_;
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; f_38840_ = containerId; }
	public MenuType<?> m_6772_() { return menuType; }
	protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }
	public abstract boolean m_6875_(Player player);
	public abstract ItemStack m_7648_(Player player, int index);
	public void m_6877_(Player player) {}
	/**
	 * Only swaps the carried and slot stacks, ignoring button and type; the real click merges and
	 * splits.
	 */
	public void m_150399_(int slotId, int button, ClickType clickType, Player player) { Slot slot = f_38839_.get(slotId); ItemStack was = slot.m_7993_(); slot.m_5852_(carried); carried = was; }
}
