// Stand-in for Forge 43, written for this project.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;
	public boolean isCancelable() { return false; }
	public boolean isCanceled() { return canceled; }
	public void setCanceled(boolean cancel) { if (!isCancelable()) throw new UnsupportedOperationException("not cancelable: " + getClass()); canceled = cancel; }
}
