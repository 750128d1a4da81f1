package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.AABB;

// Stand-in for Minecraft's LevelRenderer: records each box outline drawn.
public class LevelRenderer {
    /**
     * Ignores the pose and the buffer and writes no vertices, unlike Minecraft, which draws the
     * outline.
     */
    public static void m_109646_(PoseStack pose, VertexConsumer lines, AABB box, float r, float g, float b, float a) { record("outline", box, r, g, b, a); }
    /** Records a box with its colour in 0..255 components. */
    public static void record(String kind, AABB box, float r, float g, float b, float a) {
        Minecraft.m_91087_().drawn.add(String.format("%s %s rgb(%d, %d, %d) alpha %.2f", kind, box, Math.round(r * 255), Math.round(g * 255), Math.round(b * 255), a));
    }
}
