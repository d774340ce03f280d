// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
	public int f_35977_;
	public final Player f_35978_;
	public Inventory(Player player) { f_35978_ = player; }
	@Override public ItemStack m_8020_(int slot) { return f_35974_.get(slot); }
	@Override public void m_6836_(int slot, ItemStack stack) { f_35974_.set(slot, stack); }
	/**
	 * All or nothing: merges only if the whole stack fits one slot and never shrinks the argument,
	 * unlike the real method.
	 */
	public boolean m_36054_(ItemStack stack) {
		for (ItemStack s : f_35974_)
			if (!s.m_41619_() && s.m_41720_() == stack.m_41720_() && s.m_41783_() == null && stack.m_41783_() == null && s.m_41613_() + stack.m_41613_() <= s.m_41741_()) { s.m_41764_(s.m_41613_() + stack.m_41613_()); return true; }
		int free = f_35974_.indexOf(ItemStack.f_41583_);
		if (free < 0) return false;
		f_35974_.set(free, stack);
		return true;
	}
}
