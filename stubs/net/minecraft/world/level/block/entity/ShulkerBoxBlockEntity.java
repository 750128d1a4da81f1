package net.minecraft.world.level.block.entity;

// Stand-in for Minecraft's ShulkerBoxBlockEntity.
public class ShulkerBoxBlockEntity extends BaseContainerBlockEntity {
    /**
     * Takes only a position, unlike Minecraft, which also needs a block state.
     */
    public ShulkerBoxBlockEntity(net.minecraft.core.BlockPos pos) { super(pos); }
}
