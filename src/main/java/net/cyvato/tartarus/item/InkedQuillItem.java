/*
 * An item type with no behaviour of its own. Its properties give it the TAB_TARTARUS tab, the
 * value 16 and common rarity.
 */
package net.cyvato.tartarus.item;

import net.cyvato.tartarus.init.TartarusModTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class InkedQuillItem extends Item {
    public InkedQuillItem() {
        super(new Item.Properties().m_41491_(TartarusModTabs.TAB_TARTARUS).m_41503_(16).m_41497_(Rarity.COMMON));
    }
}
