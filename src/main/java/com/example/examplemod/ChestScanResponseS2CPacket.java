/*
 * Returns scan results from the server to the client as a count followed by each position. On the
 * client, handle passes the set to ChestHighlighterClient.applyServerScanResult.
 */
package com.example.examplemod;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public final class ChestScanResponseS2CPacket {
    private final Set<BlockPos> matches;

    public ChestScanResponseS2CPacket(Set<BlockPos> matches) {
        // Set.copyOf stores an unmodifiable copy, so later changes to the caller's set don't reach
        // the packet; it also rejects null positions.
        this.matches = Set.copyOf(matches);
    }

    public static void encode(ChestScanResponseS2CPacket packet, FriendlyByteBuf buf) {
        buf.m_130130_(packet.matches.size());
        for (BlockPos pos : packet.matches) {
            buf.m_130064_(pos);
        }
    }

    public static ChestScanResponseS2CPacket decode(FriendlyByteBuf buf) {
        // The count is read first because encode writes the size before the positions.
        int count = buf.m_130242_();
        Set<BlockPos> positions = new HashSet<>(Math.max(count, 16));
        for (int i = 0; i < count; i++) {
            positions.add(buf.m_130135_().m_7949_());
        }
        return new ChestScanResponseS2CPacket(positions);
    }

    public static void handle(ChestScanResponseS2CPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // DistExecutor runs the inner call only on the client dist, so a dedicated server never
        // reaches ChestHighlighterClient through this path.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                () -> () -> ChestHighlighterClient.applyServerScanResult(packet.matches)));
        context.setPacketHandled(true);
    }
}
