/*
 * Builds the mod's creative tab only when load() is called, so TAB_TARTARUS stays null until then.
 */
package net.cyvato.tartarus.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class TartarusModTabs {
	public static CreativeModeTab TAB_TARTARUS;

	public static void load() {
		TAB_TARTARUS = new CreativeModeTab("tabtartarus") {
			@Override
			public ItemStack m_6976_() {
				// A new helmet stack is made on each call, so CONTROL_HELMET is resolved only when
				// this method runs.
				return new ItemStack(TartarusModItems.CONTROL_HELMET.get());
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
