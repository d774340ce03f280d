// Stand-in for Forge 43, written for this project.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	/**
	 * Does nothing, unlike Forge.
	 */
	public <T> void register(Class<T> type) {}
}
