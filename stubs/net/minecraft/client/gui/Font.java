package net.minecraft.client.gui;

// Stand-in for Minecraft's Font: handed to the text drawing calls.
public class Font {
}
