package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

// Stand-in for Minecraft's Screen: holds widgets (in order), hands them clicks, records its text.
public abstract class Screen {
    public final List<AbstractWidget> widgets = new ArrayList<>();
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    protected int f_96543_, f_96544_;

    protected Screen(Component title) { f_96539_ = title; }
    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        m_7856_();
    }
    protected void m_7856_() { }
    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }
    protected void m_94718_(AbstractWidget widget) { widget.focused = true; }
    public void m_7333_(PoseStack pose) { }
    public void m_6305_(PoseStack pose, int mx, int my, float partialTick) { widgets.stream().filter(w -> w.f_93624_).forEach(w -> w.m_6305_(pose, mx, my, partialTick)); }
    public boolean m_6375_(double mx, double my, int button) { return widgets.stream().anyMatch(w -> w.m_6375_(mx, my, button)); }
    /**
     * Keys and characters reach no widget here unless a subclass passes them on, unlike Minecraft,
     * whose screens send them to the focused widget and close on Escape.
     */
    public boolean m_5534_(char codePoint, int modifiers) { return false; }
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) { return false; }
    public static void m_93215_(PoseStack pose, Font font, Component text, int x, int y, int color) { m_93236_(pose, font, text.getString(), x, y, color); }
    public static void m_93236_(PoseStack pose, Font font, String text, int x, int y, int color) { Minecraft.m_91087_().drawn.add(text); }
}
