package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

// Stand-in for Forge's FMLJavaModLoadingContext: the mod bus of the mod being loaded.
public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus = new IEventBus();

    /**
     * Null until begin() runs; Forge gives the active mod's context.
     */
    public static FMLJavaModLoadingContext get() { return current; }
    /** What the loader does before it constructs a mod: a new context, with its own mod bus. */
    public static void begin() { current = new FMLJavaModLoadingContext(); }
    public IEventBus getModEventBus() { return modEventBus; }
}
