package net.minecraft.world;

// Stand-in for Minecraft's Container: numbered slots of items.
public interface Container {
    int m_6643_();
    net.minecraft.world.item.ItemStack m_8020_(int slot);
}
