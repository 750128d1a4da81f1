package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.KeyMapping;

// Stand-in for Forge's RegisterKeyMappingsEvent: collects the key mappings registered.
public class RegisterKeyMappingsEvent {
    public final List<KeyMapping> registered = new ArrayList<>();

    public void register(KeyMapping mapping) { registered.add(mapping); }
}
