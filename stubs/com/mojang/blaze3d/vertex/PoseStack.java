// Stand-in for Blaze3D, written for this project.
package com.mojang.blaze3d.vertex;

public class PoseStack {}
