package net.minecraftforge.fml.common;

// Stand-in for Forge's Mod: marks the class that Forge constructs, with the mod id.
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();
}
