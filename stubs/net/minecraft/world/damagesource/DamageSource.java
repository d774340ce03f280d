// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.world.damagesource;

public class DamageSource {
	/**
	 * Minecraft's fall source also bypasses armor.
	 */
	public static final DamageSource f_19315_ = new DamageSource("fall");
	public static final DamageSource f_19306_ = new DamageSource("lightningBolt");
	public final String f_19326_;
	public DamageSource(String msgId) { f_19326_ = msgId; }
	public String m_19385_() { return f_19326_; }
}
