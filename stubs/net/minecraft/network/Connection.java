package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

// Stand-in for Minecraft's Connection: a client's link to the server and its channels, with what it sent.
public record Connection(ServerPlayer player, Set<ResourceLocation> remoteChannels, List<Object> sent) {
    public Connection(ServerPlayer player, Set<ResourceLocation> remoteChannels) { this(player, remoteChannels, new ArrayList<>()); }
}
