package net.minecraft.server.level;

// Stand-in for Minecraft's ServerLevel: the server's level.
public class ServerLevel extends net.minecraft.world.level.Level {
}
