// Stand-in for Forge 43, written for this project.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext current;
	private final IEventBus modBus;
	public FMLJavaModLoadingContext(IEventBus modBus) { this.modBus = modBus; current = this; }
	/**
	 * Returns newest instance, not Forge's per-mod context.
	 */
	public static FMLJavaModLoadingContext get() { return current; }
	public IEventBus getModEventBus() { return modBus; }
}
