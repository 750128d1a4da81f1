package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.BlockPos;

// Stand-in for Minecraft's LocalPlayer: the client's player in a world.
public class LocalPlayer {
    public final ClientPacketListener f_108617_;
    private final BlockPos position;

    public LocalPlayer(ClientPacketListener connection, BlockPos position) {
        f_108617_ = connection;
        this.position = position;
    }
    /**
     * Fixed at construction; Minecraft's player position follows movement.
     */
    public BlockPos m_20183_() { return position; }
}
