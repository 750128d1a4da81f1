package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

// Stand-in for Minecraft's MultiBufferSource: buffers by render type.
public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    class BufferSource implements MultiBufferSource {
        @Override public VertexConsumer m_6299_(RenderType type) { return new VertexConsumer() { }; }
        /**
         * Empty here; in Minecraft it draws what the buffers hold.
         */
        public void m_109911_() { }
    }
}
