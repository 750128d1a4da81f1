package net.minecraft.core;

// Stand-in for Minecraft's BlockPos: an immutable block position.
public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
    public double m_123331_(BlockPos o) {
        double dx = m_123341_ - o.m_123341_, dy = m_123342_ - o.m_123342_, dz = m_123343_ - o.m_123343_;
        return dx * dx + dy * dy + dz * dz;
    }
    public BlockPos m_7949_() { return this; }
}
