package net.minecraftforge.fml.loading;

// Stand-in for Forge's FMLEnvironment: this process runs as a client.
public class FMLEnvironment {
    /**
     * Fixed here; Forge sets it at launch.
     */
    public static final net.minecraftforge.api.distmarker.Dist dist = net.minecraftforge.api.distmarker.Dist.CLIENT;
}
