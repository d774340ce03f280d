// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.world.entity;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	public Level f_19853_;
	private double x, y, z;
	private float f_19857_;
	private boolean shiftKeyDown;
	private final Set<String> tags = new LinkedHashSet<>();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;
	public Entity(Level level) {
		f_19853_ = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.getCapabilities();
	}
	public Level m_9236_() { return f_19853_; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public void m_6021_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public abstract String m_6302_();
	public Component m_5446_() { return Component.m_237113_(m_6302_()); }
	public MinecraftServer m_20194_() { return f_19853_.m_7654_(); }
	protected int m_8088_() { return 0; }
	public CommandSourceStack m_20203_() { return new CommandSourceStack(this, m_20182_(), (ServerLevel) f_19853_, m_8088_(), false); }
	/**
	 * Fixed at 1.62 for every entity and pose; real eye heights depend on type and pose.
	 */
	public float m_20192_() { return 1.62F; }
	public Vec3 m_20299_(float partialTicks) { return new Vec3(x, y + m_20192_(), z); }
	public Vec3 m_20252_(float partialTicks) { double r = Math.toRadians(f_19857_); return new Vec3(-Math.sin(r), 0, Math.cos(r)); }
	public double m_20238_(Vec3 v) { return m_20182_().m_82557_(v); }
	public boolean m_6469_(DamageSource source, float amount) { return false; }
	public Set<String> m_19880_() { return tags; }
	public boolean m_20049_(String tag) { return tags.add(tag); }
	public boolean m_20137_(String tag) { return tags.remove(tag); }
	public boolean m_6144_() { return shiftKeyDown; }
	public void m_20260_(boolean down) { shiftKeyDown = down; }
	/**
	 * Does nothing here; the real tick updates fire, portals and other per-tick state.
	 */
	public void m_8119_() {}
	@Override public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider p : capabilities.values()) { LazyOptional<T> o = p.getCapability(cap, side); if (o.isPresent()) return o; }
		return LazyOptional.empty();
	}
}
