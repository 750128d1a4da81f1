package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;

// Stand-in for Minecraft's FriendlyByteBuf: VarInts, strings and block positions over a netty buffer.
public record FriendlyByteBuf(ByteBuf source) {
    public FriendlyByteBuf m_130130_(int value) {
        for (; (value & ~0x7F) != 0; value >>>= 7) source.writeByte(value & 0x7F | 0x80);
        source.writeByte(value);
        return this;
    }
    public int m_130242_() {
        int value = 0, shift = 0, part;
        // Reads any number of bytes; Minecraft's reader stops a VarInt after five.
        do { part = source.readByte(); value |= (part & 0x7F) << shift; shift += 7; } while ((part & 0x80) != 0);
        return value;
    }
    public FriendlyByteBuf m_130070_(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length).source.writeBytes(bytes);
        return this;
    }
    public String m_130277_() { return source.readCharSequence(m_130242_(), StandardCharsets.UTF_8).toString(); }
    public FriendlyByteBuf m_130064_(BlockPos pos) {
        // Three ints here; Minecraft packs the position into one long.
        source.writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
        return this;
    }
    public BlockPos m_130135_() { return new BlockPos(source.readInt(), source.readInt(), source.readInt()); }
}
