package net.minecraft.world.item;

// Stand-in for Minecraft's Item: an item with its display name.
public record Item(String name) {
}
