package net.minecraft.world.level.block.entity;

import java.util.Arrays;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

// Stand-in for Minecraft's BaseContainerBlockEntity: a block entity with 27 slots.
public abstract class BaseContainerBlockEntity extends BlockEntity implements Container {
    private final ItemStack[] items = new ItemStack[27];

    protected BaseContainerBlockEntity(BlockPos pos) {
        super(pos);
        Arrays.fill(items, ItemStack.f_41583_);
    }
    @Override public int m_6643_() { return items.length; }
    @Override public ItemStack m_8020_(int slot) { return items[slot]; }
    /**
     * No stack-size cap or setChanged here, unlike Minecraft.
     */
    public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }
}
