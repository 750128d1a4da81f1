package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

// Stand-in for Minecraft's AbstractWidget: a box on a screen that may take clicks and keys.
public abstract class AbstractWidget {
    public final int x, y, width, height;
    public boolean f_93624_ = true, f_93623_ = true, focused;
    private Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }
    public void m_93666_(Component message) { this.message = message; }
    /** The text the widget shows. */
    public String shown() { return message.getString(); }
    protected boolean m_5953_(double mx, double my) { return f_93624_ && mx >= x && my >= y && mx < x + width && my < y + height; }
    /**
     * Returns false even for a click inside the widget, unlike Minecraft, where an active, visible
     * widget reports it handled.
     */
    public boolean m_6375_(double mx, double my, int button) { return false; }
    public void m_6305_(PoseStack pose, int mx, int my, float partialTick) { Minecraft.m_91087_().drawn.add("[" + shown() + "]"); }
}
