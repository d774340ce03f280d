// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.world.inventory;

/**
 * Only PICKUP; the real enum also has QUICK_MOVE, SWAP, THROW and others.
 */
public enum ClickType { PICKUP }
