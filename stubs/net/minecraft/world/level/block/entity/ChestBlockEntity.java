package net.minecraft.world.level.block.entity;

// Stand-in for Minecraft's ChestBlockEntity.
public class ChestBlockEntity extends BaseContainerBlockEntity {
    /**
     * Takes only a position, unlike Minecraft, which also needs a block state.
     */
    public ChestBlockEntity(net.minecraft.core.BlockPos pos) { super(pos); }
}
