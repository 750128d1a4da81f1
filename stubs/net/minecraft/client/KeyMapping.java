package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's KeyMapping: a key whose presses wait until they are consumed.
public class KeyMapping {
    private static final List<KeyMapping> ALL = new ArrayList<>();
    public final int keyCode;
    private int clicks;

    /**
     * Name and category are dropped here; Minecraft's KeyMapping keeps both.
     */
    public KeyMapping(String name, int keyCode, String category) {
        this.keyCode = keyCode;
        ALL.add(this);
    }
    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
    /** A press of the key with this GLFW code. */
    public static void click(int keyCode) { ALL.stream().filter(key -> key.keyCode == keyCode).forEach(key -> key.clicks++); }
}
