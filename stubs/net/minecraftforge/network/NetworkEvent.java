package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

// Stand-in for Forge's NetworkEvent: what a message handler is given.
public class NetworkEvent {
    /** The player who sent the message, null on the client; work runs at once, on this one thread. */
    public record Context(ServerPlayer getSender) {
        public void enqueueWork(Runnable work) { work.run(); }
        /**
         * Does nothing here; Forge records the flag.
         */
        public void setPacketHandled(boolean handled) { }
    }
}
