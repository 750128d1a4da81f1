package net.minecraft.world.level.block.entity;

// Stand-in for Minecraft's BarrelBlockEntity.
public class BarrelBlockEntity extends BaseContainerBlockEntity {
    /**
     * Takes only a position, unlike Minecraft, which also needs a block state.
     */
    public BarrelBlockEntity(net.minecraft.core.BlockPos pos) { super(pos); }
}
