// Stand-in for Forge 43, written for this project.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);
	boolean post(Event event);
}
