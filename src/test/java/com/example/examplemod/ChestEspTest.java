/*
 * Exercises the mod through the host helpers: before each test the mod is loaded and a player
 * joins at the origin with the mod's channel, then the test places containers in its own
 * ServerLevel, ticks, renders or clicks, and checks what was sent, outlined or saved in the
 * config. outlined() reduces the recorded draws to a set of box texts, so the checks ignore draw
 * order.
 */
package com.example.examplemod;

import static com.example.examplemod.ExampleMod.ClientConfig.*;
import static host.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.Unpooled;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.network.NetworkEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ChestEspTest {
    private static final BlockPos HERE = new BlockPos(0, 0, 0);
    private static final ResourceLocation DIAMOND = new ResourceLocation("minecraft:diamond");
    private static final String IRON_ROW = "[minecraft:iron_ingot  [Iron Ingot]]";
    private static final Minecraft CLIENT = Minecraft.m_91087_();
    /**
     * A new level per test instance, so containers placed by one test never appear in another.
     */
    private final ServerLevel level = new ServerLevel();
    private List<Integer> keyCodes;
    private Connection connection;

    @BeforeEach
    void start() {
        keyCodes = loadMod().registered.stream().map(key -> key.keyCode).toList();
        connection = join(level, HERE, true);
        // The highlighted set is static in ChestHighlighterClient, so it is cleared here or a
        // previous test's boxes would still be drawn.
        ChestHighlighterClient.applyServerScanResult(Set.of());
    }

    private void chest(int x, int z) { put(level, new ChestBlockEntity(new BlockPos(x, 0, z)), 0, Items.f_42415_); }

    private static String box(int x, int y, int z) { return new AABB(new BlockPos(x, y, z)).toString(); }

    /** The boxes outlined, seen from the origin. */
    private static Set<String> outlined() {
        // Keeps only outline records and cuts the prefix "outline " (8 characters) and everything
        // from " rgb", leaving the AABB text that box() builds.
        return renderLevel(ORIGIN).stream().filter(s -> s.startsWith("outline ")).map(s -> s.substring(8, s.indexOf(" rgb"))).collect(Collectors.toSet());
    }

    private static List<String> rows() { return renderScreen().subList(1, 9); }

    private static void open(int key) {
        // The press is only queued; the tick that follows lets the client tick handler consume it
        // and open the screen.
        KeyMapping.click(key);
        tick(1);
    }

    @Test
    void startRegistersKeysAndClientConfig() {
        assertSame(SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.CLIENT));
        assertTrue(SPEC.values.keySet().stream().allMatch(path -> path.startsWith("chest_esp.")));
        assertEquals(List.of(GLFW.GLFW_KEY_O, GLFW.GLFW_KEY_P), keyCodes);
        assertEquals(List.of("minecraft:diamond", 24, 20, 26, 255, 51), List.of(targetItemId(), scanRadius(), scanIntervalTicks(), fillRed(), fillGreen(), fillBlue()));
        setHighlightColor(-1, 256, 7);
        assertEquals(List.of(0, 255, 7), List.of(highlightRed(), highlightGreen(), highlightBlue()));
    }

    @Test
    void ticksSendScansWhoseAnswerIsHighlighted() {
        chest(5, 3);
        // At distance 30 this chest lies in a loaded chunk but past the default radius of 24, so
        // it is not outlined.
        chest(30, 0);
        put(level, new BarrelBlockEntity(new BlockPos(-8, 1, 12)), 26, Items.f_42415_);
        put(level, new ShulkerBoxBlockEntity(new BlockPos(2, 0, -15)), 13, Items.f_42415_);
        // A bare container type is not outlined though it holds the target, nor is the chest below
        // that holds another item.
        put(level, new BaseContainerBlockEntity(new BlockPos(1, 0, 1)) { }, 0, Items.f_42415_);
        put(level, new ChestBlockEntity(new BlockPos(-3, 0, -4)), 0, Items.BY_ID.get(new ResourceLocation("emerald")));
        ticksUntilRequest(connection);
        assertEquals(Set.of(box(5, 0, 3), box(-8, 1, 12), box(2, 0, -15)), outlined());
        assertEquals(20, ticksUntilRequest(connection));
    }

    @Test
    void noScanWithoutServerChannelOrValidTarget() {
        chest(5, 3);
        Connection vanilla = join(level, HERE, false);
        // Forty ticks cover two scan intervals; nothing goes over a connection that lacks the
        // mod's channel.
        tick(40);
        assertEquals(List.of(), vanilla.sent());
        assertEquals(Set.of(), outlined());
        connection = join(level, HERE, true);
        setTargetItemId("Not An Id!");
        tick(40);
        assertEquals(List.of(), connection.sent());
    }

    @Test
    void drawsBoxesRelativeToTheCameraInTheConfiguredColours() {
        setHighlightColor(1, 2, 3);
        setFillColor(4, 5, 6);
        ChestHighlighterClient.applyServerScanResult(Set.of(new BlockPos(5, 0, 3)));
        String box = box(-5, -64, 6);
        assertEquals(List.of("fill " + box + " rgb(4, 5, 6) alpha 0.25", "outline " + box + " rgb(1, 2, 3) alpha 1.00"), renderLevel(new Vec3(10, 64, -3)));
        ChestHighlighterClient.applyServerScanResult(Set.of());
        assertEquals(List.of(), renderLevel(ORIGIN));
    }

    @Test
    void invalidIdOrUnknownItemIsAnsweredEmpty() {
        chest(5, 3);
        ChestHighlighterClient.applyServerScanResult(Set.of(HERE));
        // Builds the request's raw fields by hand so a malformed id reaches the server side; the
        // earlier highlight must then be replaced by an empty answer.
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer()).m_130070_("Not An Id!").m_130064_(HERE).m_130130_(24);
        ChestScanRequestC2SPacket.handle(ChestScanRequestC2SPacket.decode(buf), () -> new NetworkEvent.Context(connection.player()));
        assertEquals(Set.of(), outlined());
        ChestHighlighterClient.applyServerScanResult(Set.of(HERE));
        ModNetwork.sendScanRequestToServer(new ResourceLocation("minecraft:no_such_item"), HERE, 24);
        assertEquals(Set.of(), outlined());
    }

    @Test
    void radiusIsClampedCentreTrustedOnlyNearThePlayerAndOnlyLoadedChunksScanned() {
        // Loads chunk (4, 0), blocks x 64..79, so the chests at x 64 and 65 sit in loaded chunks;
        // the chunk holding (0, 0, 60) stays unloaded.
        level.m_6325_(4, 0);
        for (int[] at : new int[][] {{4, 0}, {64, 0}, {65, 0}, {0, 60}, {12, 0}, {0, 3}}) chest(at[0], at[1]);
        ModNetwork.sendScanRequestToServer(DIAMOND, HERE, 1);
        // Radius 1 still finds the chests 4 and 3 blocks away but not the one at 12, so the radius
        // is raised to some value from 4 to 11.
        assertEquals(Set.of(box(4, 0, 0), box(0, 0, 3)), outlined());
        ModNetwork.sendScanRequestToServer(DIAMOND, HERE, 100);
        // Radius 100 reaches x 64 but not x 65, consistent with a cap of 64; (0, 0, 60) is within
        // it yet skipped because its chunk is not loaded.
        assertEquals(Set.of(box(4, 0, 0), box(64, 0, 0), box(12, 0, 0), box(0, 0, 3)), outlined());
        assertFalse(level.m_7232_(0, 3));
        // A centre 8 blocks from the player is used: both chests 4 blocks from (8, 0, 0) are
        // found.
        ModNetwork.sendScanRequestToServer(DIAMOND, new BlockPos(8, 0, 0), 4);
        assertEquals(Set.of(box(4, 0, 0), box(12, 0, 0)), outlined());
        // At 9 blocks the centre is ignored and the scan is around the player, finding the chests
        // 4 and 3 blocks from the origin.
        ModNetwork.sendScanRequestToServer(DIAMOND, new BlockPos(9, 0, 0), 4);
        assertEquals(Set.of(box(4, 0, 0), box(0, 0, 3)), outlined());
    }

    @Test
    void itemSelectorSearchesByIdOrNameAndSetsTheTarget() {
        open(GLFW.GLFW_KEY_O);
        assertTrue(renderScreen().containsAll(List.of("[minecraft:air  [Air]]", "[minecraft:gold_ingot  [Gold Ingot]]", "icon Air at 72, 61", "Current: minecraft:diamond")));
        // Leading and trailing spaces and letter case are ignored when matching the name.
        type(" Gold INGOT ");
        assertEquals(List.of("[minecraft:gold_ingot  [Gold Ingot]]", "[-]"), rows().subList(0, 2));
        for (int i = 0; i < 12; i++) press(GLFW.GLFW_KEY_BACKSPACE);
        type("IRON_");
        assertEquals(List.of(IRON_ROW, "[-]"), rows().subList(0, 2));
        click(widget("minecraft:iron_ingot  [Iron Ingot]"));
        assertEquals("minecraft:iron_ingot", targetItemId());
        // Choosing a row saves the id to the config and closes the screen.
        assertNull(CLIENT.f_91080_);
    }

    @Test
    void pagingStaysWithinThePagesAndEmptyRowsDoNothing() {
        open(GLFW.GLFW_KEY_O);
        List<String> firstPage = rows();
        click(widget("< Prev"));
        assertEquals(firstPage, rows());
        click(widget("Next >"));
        click(widget("Next >"));
        // Clicking an empty row, shown as "-", changes nothing, as the unchanged target below
        // shows.
        click(widget("-"));
        assertEquals(List.of(IRON_ROW, "[minecraft:redstone  [Redstone]]", "[minecraft:stick  [Stick]]", "[-]"), rows().subList(0, 4));
        assertEquals("minecraft:diamond", targetItemId());
    }

    @Test
    void colourScreenSavesClampedValuesAndKeepsTheOldForNonNumbers() {
        open(GLFW.GLFW_KEY_P);
        assertEquals(List.of("[26]", "[255]", "[51]", "[26]", "[255]", "[51]"), renderScreen().subList(0, 6));
        // Per box: clear and type 200 into line red; type letters into line green; type -5 into
        // line blue; append 9 to fill red's 26, giving 269.
        String[] typed = {"\b\b\b200", "\b\b\bab", "\b\b\b-5", "9"};
        for (int box = 0; box < typed.length; box++) {
            click(CLIENT.f_91080_.widgets.get(box));
            typed[box].chars().forEach(c -> {
                if (c == '\b') press(GLFW.GLFW_KEY_BACKSPACE); else type(Character.toString(c));
            });
        }
        click(widget("Save Line"));
        click(widget("Save Fill"));
        // 200 is kept, letters keep the old 255, -5 clamps to 0 and 269 clamps to 255; the
        // untouched fill green and blue keep 255 and 51.
        assertEquals(List.of(200, 255, 0, 255, 255, 51), List.of(highlightRed(), highlightGreen(), highlightBlue(), fillRed(), fillGreen(), fillBlue()));
        click(widget("Close"));
        assertNull(CLIENT.f_91080_);
    }
}
