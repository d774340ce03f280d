// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.world.item;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private static final Map<TagKey<Item>, String> TAGS = new HashMap<>();
	private final Item item;
	private int count;
	private CompoundTag tag;
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }
	public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
	public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41764_(int count) { this.count = count; }
	public void m_41774_(int amount) { count -= amount; }
	public int m_41741_() { return m_41720_().m_41459_(); }
	public CompoundTag m_41783_() { return tag; }
	public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
	public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
	public ItemStack m_41777_() {
		if (m_41619_()) return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		if (tag != null) copy.tag = tag.m_6426_();
		return copy;
	}
	/**
	 * Reads the tag file from the classpath and matches quoted ids, so nested "#" tag entries and
	 * data-pack tags are missed; the real check uses loaded tags.
	 */
	public boolean m_204117_(TagKey<Item> key) {
		String json = TAGS.computeIfAbsent(key, k -> {
			try (InputStream in = ItemStack.class.getResourceAsStream("/data/" + k.f_203868_().m_135827_() + "/tags/items/" + k.f_203868_().m_135815_() + ".json")) {
				return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
			} catch (IOException e) { return ""; }
		});
		Matcher m = Pattern.compile("\"([a-z0-9_.-]+:[a-z0-9_./-]+)\"").matcher(json);
		while (m.find()) if (!m_41619_() && ForgeRegistries.ITEMS.getKey(item).toString().equals(m.group(1))) return true;
		return false;
	}
	@Override public String toString() { return m_41613_() + " " + m_41720_(); }
}
