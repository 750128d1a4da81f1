package net.minecraftforge.registries;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

// Stand-in for Forge's ForgeRegistries: the item registry; an unknown id gives air.
public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>(Items.BY_ID, Items.f_41852_);
}
