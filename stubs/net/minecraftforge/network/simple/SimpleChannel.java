package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

// Stand-in for Forge's SimpleChannel: encodes each message, decodes it and handles it on the other side.
public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();

    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    public SimpleChannel(ResourceLocation name) { this.name = name; }
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
        // Keyed by class: the index and direction are ignored, while Forge writes the index as the
        // discriminator and checks the direction.
        messages.put(type, new Message<>(encoder, decoder, handler));
    }
    /** Sends over the client's connection; a server without this channel ignores the message. */
    public <M> void sendToServer(M message) {
        Connection connection = Minecraft.m_91087_().f_91074_.f_108617_.m_104910_();
        connection.sent().add(message);
        if (isRemotePresent(connection)) deliver(message, connection.player());
    }
    /** Sends to the client, the one in this process. */
    public <M> void send(PacketDistributor.PacketTarget target, M message) { deliver(message, null); }
    public boolean isRemotePresent(Connection connection) { return connection.remoteChannels().contains(name); }
    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, ServerPlayer sender) {
        Message<M> type = (Message<M>) messages.get(message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        type.encoder().accept(message, buf);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        // Decodes and handles at once on the calling thread; Forge runs handlers on the receiving
        // side's network thread.
        type.handler().accept(type.decoder().apply(buf), () -> context);
    }
}
