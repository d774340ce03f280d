// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();
	public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
	public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b && b; }
	public double m_128459_(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0; }
	public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
	public void m_128347_(String key, double v) { values.put(key, v); }
	public void m_128359_(String key, String v) { values.put(key, v); }
	public void m_128379_(String key, boolean v) { values.put(key, v); }
	@Override public CompoundTag m_6426_() { CompoundTag t = new CompoundTag(); t.values.putAll(values); return t; }
	@Override public String toString() {
		// Keys are never quoted here, while Minecraft quotes keys with characters outside its
		// simple set.
		return values.entrySet().stream().map(e -> e.getKey() + ":" + (e.getValue() instanceof String s ? "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""
				: e.getValue() instanceof Boolean b ? (b ? "1b" : "0b") : e.getValue() instanceof Double d ? d + "d" : e.getValue())).collect(Collectors.joining(",", "{", "}"));
	}
}
