package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

// Stand-in for Minecraft's Items: air and ten vanilla items, by id in BY_ID for the item registry.
public final class Items {
    public static final Map<ResourceLocation, Item> BY_ID = new LinkedHashMap<>();
    public static final Item f_41852_ = add("Air");
    public static final Item f_42415_ = add("Diamond");

    static {
        for (String name : new String[] {"Apple", "Bread", "Coal", "Diamond Sword", "Emerald", "Gold Ingot", "Iron Ingot", "Redstone", "Stick"}) add(name);
    }

    private Items() {
    }
    private static Item add(String name) {
        Item item = new Item(name);
        BY_ID.put(new ResourceLocation(name.toLowerCase(Locale.ROOT).replace(' ', '_')), item);
        return item;
    }
}
