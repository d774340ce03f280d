// Stand-in for Minecraft 1.19.2, written for this project.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds only the id; the real record also holds its registry key.
 */
public record TagKey<T>(ResourceLocation f_203868_) {
}
