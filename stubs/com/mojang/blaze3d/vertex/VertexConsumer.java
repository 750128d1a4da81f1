package com.mojang.blaze3d.vertex;

// Stand-in for Minecraft's VertexConsumer: the buffer a drawing call writes to.
public interface VertexConsumer {
}
