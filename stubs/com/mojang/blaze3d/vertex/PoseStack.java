package com.mojang.blaze3d.vertex;

// Stand-in for Minecraft's PoseStack: handed to the drawing calls, holds no transform.
public class PoseStack {
}
