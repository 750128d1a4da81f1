package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.ItemRenderer;

// Stand-in for Minecraft's client class: the client's player and screen; what is drawn goes to the list drawn.
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font f_91062_ = new Font();
    public final List<String> drawn = new ArrayList<>();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    public LocalPlayer f_91074_;
    public Screen f_91080_;

    public static Minecraft m_91087_() { return INSTANCE; }
    /** Shows a screen, sized 480 x 270, or none. */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        // Minecraft sizes a new screen to the scaled window rather than a fixed 480 x 270.
        if (screen != null) screen.m_6575_(this, 480, 270);
    }
    public ItemRenderer m_91291_() { return itemRenderer; }
    public RenderBuffers m_91269_() { return renderBuffers; }
}
