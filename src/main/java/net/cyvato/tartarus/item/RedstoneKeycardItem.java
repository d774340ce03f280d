/*
 * An item type with no behaviour of its own that implements Vanishable. Its properties give it the
 * TAB_TARTARUS tab, the value 2 and common rarity.
 */
package net.cyvato.tartarus.item;

import net.cyvato.tartarus.init.TartarusModTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Vanishable;

public class RedstoneKeycardItem extends Item implements Vanishable {
    public RedstoneKeycardItem() {
        super(new Item.Properties().m_41491_(TartarusModTabs.TAB_TARTARUS).m_41487_(2).m_41497_(Rarity.COMMON));
    }
}
