// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	private final EntityModelSet entityModels = new EntityModelSet();
	public Player f_91074_;
	public Screen f_91080_;
	public static Minecraft m_91087_() { return instance; }
	/**
	 * Every screen opens at a fixed 400 by 300 here. Minecraft uses the window's scaled size.
	 */
	public void m_91152_(Screen screen) { if (f_91080_ != null) f_91080_.m_7379_(); f_91080_ = screen; if (screen != null) screen.m_6575_(this, 400, 300); }
	public EntityModelSet m_167973_() { return entityModels; }
}
