// Stand-in for DataFixerUpper (shipped with Minecraft 1.19.2), written for this project.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
