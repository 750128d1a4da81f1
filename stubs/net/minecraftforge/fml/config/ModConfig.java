package net.minecraftforge.fml.config;

// Stand-in for Forge's ModConfig: the config type the mod uses.
public class ModConfig {
    public enum Type { CLIENT }
}
