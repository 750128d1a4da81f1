package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

// Stand-in for Minecraft's Button: runs its action when clicked while active.
public class Button extends AbstractWidget {
    private final OnPress onPress;

    public Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }
    @Override public boolean m_6375_(double mx, double my, int button) {
        if (!f_93623_ || button != 0 || !m_5953_(mx, my)) return false;
        // No click sound plays here, unlike Minecraft's button.
        onPress.m_93750_(this);
        return true;
    }

    public interface OnPress {
        void m_93750_(Button button);
    }
}
