package net.minecraftforge.network;

import java.util.function.Supplier;

// Stand-in for Forge's PacketDistributor: sends to one player's client.
public class PacketDistributor<T> {
    public static final PacketDistributor<net.minecraft.server.level.ServerPlayer> PLAYER = new PacketDistributor<>();

    /**
     * Ignores the supplied player.
     */
    public PacketTarget with(Supplier<T> target) { return new PacketTarget(); }

    public static class PacketTarget {
    }
}
