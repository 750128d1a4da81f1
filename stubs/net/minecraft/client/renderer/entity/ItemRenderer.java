package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

// Stand-in for Minecraft's ItemRenderer: records each item icon drawn.
public class ItemRenderer {
    /**
     * Records text instead of drawing the icon.
     */
    public void m_115203_(ItemStack stack, int x, int y) { Minecraft.m_91087_().drawn.add("icon " + stack.m_41786_().getString() + " at " + x + ", " + y); }
}
