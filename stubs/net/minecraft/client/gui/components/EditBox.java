package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

// Stand-in for Minecraft's EditBox: a text field, focused by a click, typed into at its end.
public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;
    private Consumer<String> responder = text -> { };

    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }
    public void m_94199_(int maxLength) { this.maxLength = maxLength; }
    public void m_94144_(String text) { responder.accept(value = text.substring(0, Math.min(text.length(), maxLength))); }
    public String m_94155_() { return value; }
    public void m_94151_(Consumer<String> responder) { this.responder = responder; }
    @Override public String shown() { return value; }
    @Override public boolean m_6375_(double mx, double my, int button) { return focused = m_5953_(mx, my); }
    public boolean m_5534_(char codePoint, int modifiers) {
        // Characters only ever go at the end, with no cursor, selection or character filter,
        // unlike Minecraft's EditBox.
        if (focused && value.length() < maxLength) m_94144_(value + codePoint);
        return focused;
    }
    /** Backspace (259) deletes the last character. */
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (!focused || keyCode != 259) return false;
        if (!value.isEmpty()) m_94144_(value.substring(0, value.length() - 1));
        return true;
    }
}
