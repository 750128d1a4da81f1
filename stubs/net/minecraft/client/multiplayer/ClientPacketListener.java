package net.minecraft.client.multiplayer;

// Stand-in for Minecraft's ClientPacketListener: the client's end of its connection.
public record ClientPacketListener(net.minecraft.network.Connection m_104910_) {
}
