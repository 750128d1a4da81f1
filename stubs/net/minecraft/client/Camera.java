package net.minecraft.client;

// Stand-in for Minecraft's Camera: where the level is seen from.
public record Camera(net.minecraft.world.phys.Vec3 m_90583_) {
}
