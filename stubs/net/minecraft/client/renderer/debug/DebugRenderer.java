package net.minecraft.client.renderer.debug;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.world.phys.AABB;

// Stand-in for Minecraft's DebugRenderer: records each filled box drawn.
public class DebugRenderer {
    /**
     * Records only; Minecraft draws a translucent filled box.
     */
    public static void m_113451_(AABB box, float r, float g, float b, float a) { LevelRenderer.record("fill", box, r, g, b, a); }
}
