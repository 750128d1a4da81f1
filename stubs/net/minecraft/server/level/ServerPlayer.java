package net.minecraft.server.level;

import net.minecraft.core.BlockPos;

// Stand-in for Minecraft's ServerPlayer: a player standing in a server level.
public record ServerPlayer(ServerLevel m_9236_, BlockPos m_20183_) {
}
