/*
 * Drives the mod in place of Forge and Minecraft: it constructs the mod and posts key
 * registration, fills a ServerLevel with containers, joins a player, posts client ticks and a
 * render stage, and feeds clicks and keys to the open screen, collecting what is drawn as strings
 * instead of drawing it. main walks through one session and prints each step.
 */
package host;

import com.example.examplemod.ChestHighlighterClient;
import com.example.examplemod.ExampleMod;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import java.util.Set;
import net.minecraft.client.Camera;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.lwjgl.glfw.GLFW;

// Stand-in for the host: plays Forge and Minecraft's part around the mod, printing what the mod computes and draws.
public final class Example {
    public static final Vec3 ORIGIN = new Vec3(0, 0, 0);
    private static final Minecraft CLIENT = Minecraft.m_91087_();

    private Example() {
    }

    public static void main(String[] args) {
        RegisterKeyMappingsEvent keys = loadMod();
        ServerLevel level = new ServerLevel();
        put(level, new ChestBlockEntity(new BlockPos(5, 0, 3)), 0, Items.f_42415_);
        put(level, new BarrelBlockEntity(new BlockPos(-8, 1, 12)), 26, Items.f_42415_);
        put(level, new ShulkerBoxBlockEntity(new BlockPos(2, 0, -15)), 13, Items.f_42415_);
        put(level, new ChestBlockEntity(new BlockPos(30, 0, 0)), 0, Items.f_42415_);
        put(level, new ChestBlockEntity(new BlockPos(-3, 0, -4)), 0, ForgeRegistries.ITEMS.getValue(new ResourceLocation("emerald")));
        Connection connection = join(level, new BlockPos(0, 0, 0), true);
        show("Configs " + ModLoadingContext.get().configs.keySet() + ", keys " + keys.registered.stream().map(key -> key.keyCode).toList()
                + "; diamonds at (5, 0, 3), (-8, 1, 12), (2, 0, -15), (30, 0, 0) past the radius; first scan after "
                + ticksUntilRequest(connection) + " ticks, drawn:", renderLevel(ORIGIN));
        KeyMapping.click(GLFW.GLFW_KEY_O);
        tick(1);
        show("O:", renderScreen());
        type("emer");
        show("Typed \"emer\":", renderScreen());
        click(widget("minecraft:emerald  [Emerald]"));
        ticksUntilRequest(connection);
        show("Clicked: target " + ChestHighlighterClient.getCurrentTargetItemId() + ", screen " + CLIENT.f_91080_ + "; next scan drawn:", renderLevel(ORIGIN));
        KeyMapping.click(GLFW.GLFW_KEY_P);
        tick(1);
        show("P:", renderScreen());
        click(CLIENT.f_91080_.widgets.get(0));
        press(GLFW.GLFW_KEY_BACKSPACE);
        press(GLFW.GLFW_KEY_BACKSPACE);
        type("200");
        click(widget("Save Line"));
        click(widget("Close"));
        show("Line red 200 saved; drawn:", renderLevel(ORIGIN));
    }

    /** Constructs the mod as Forge does, then fires the key mapping registration on its mod bus. */
    public static RegisterKeyMappingsEvent loadMod() {
        FMLJavaModLoadingContext.begin();
        new ExampleMod();
        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        FMLJavaModLoadingContext.get().getModEventBus().post(keys);
        return keys;
    }

    /** Joins a player: the server loads the 5 x 5 chunks around it. */
    public static Connection join(ServerLevel level, BlockPos pos, boolean serverHasChannel) {
        // Only the 5 x 5 chunks around the joining player are loaded, unlike a Minecraft server,
        // which loads chunks by view distance.
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) level.m_6325_((pos.m_123341_() >> 4) + x, (pos.m_123343_() >> 4) + z);
        }
        Connection connection = new Connection(new ServerPlayer(level, pos), serverHasChannel ? Set.of(new ResourceLocation(ExampleMod.MODID, "main")) : Set.of());
        CLIENT.f_91074_ = new LocalPlayer(new ClientPacketListener(connection), pos);
        CLIENT.m_91152_(null);
        return connection;
    }

    public static void put(ServerLevel level, BaseContainerBlockEntity container, int slot, Item item) {
        container.m_6836_(slot, new ItemStack(item));
        level.m_151523_(container);
    }

    public static void tick(int count) {
        for (int i = 0; i < count; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
    }

    /** Ticks until the client sends a message, and tells how many ticks that took. */
    public static int ticksUntilRequest(Connection connection) {
        int sent = connection.sent().size();
        for (int ticks = 1; ticks <= 200; ticks++) {
            tick(1);
            if (connection.sent().size() > sent) return ticks;
        }
        throw new IllegalStateException("No request in 200 ticks");
    }

    /**
     * Posts only the AFTER_TRANSLUCENT_BLOCKS stage, while Forge posts the event once per stage
     * each frame.
     */
    public static List<String> renderLevel(Vec3 camera) { return drawn(() -> MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, new PoseStack(), new Camera(camera)))); }

    public static List<String> renderScreen() { return drawn(() -> CLIENT.f_91080_.m_6305_(new PoseStack(), 0, 0, 0)); }

    private static List<String> drawn(Runnable draw) {
        CLIENT.drawn.clear();
        draw.run();
        return List.copyOf(CLIENT.drawn);
    }

    /** The first widget on the open screen that shows this text. */
    public static AbstractWidget widget(String shown) { return CLIENT.f_91080_.widgets.stream().filter(w -> w.shown().equals(shown)).findFirst().orElseThrow(); }

    public static void click(AbstractWidget w) { CLIENT.f_91080_.m_6375_(w.x + w.width / 2.0, w.y + w.height / 2.0, 0); }

    public static void type(String text) { text.chars().forEach(c -> CLIENT.f_91080_.m_5534_((char) c, 0)); }

    public static void press(int keyCode) { CLIENT.f_91080_.m_7933_(keyCode, 0, 0); }

    private static void show(String title, List<String> lines) {
        System.out.println(title);
        lines.forEach(line -> System.out.println("    " + line));
    }
}
