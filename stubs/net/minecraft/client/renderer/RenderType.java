package net.minecraft.client.renderer;

// Stand-in for Minecraft's RenderType: the line render type.
public class RenderType {
    private static final RenderType LINES = new RenderType();

    public static RenderType m_110504_() { return LINES; }
}
