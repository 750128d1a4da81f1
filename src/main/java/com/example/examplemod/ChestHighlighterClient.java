/*
 * Client side of the highlighter: on each tick it opens the item or colour screen for queued key
 * presses and, every configured number of ticks, asks the server to scan around the player for the
 * target item. The server's answer comes back through applyServerScanResult, which swaps in a new
 * position set. onRenderLevelStage reads that set every frame and draws a filled box and an
 * outline per position, shifted by the camera. The tick counter and the position set are static
 * and shared by both handlers.
 */
package com.example.examplemod;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Set;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.debug.DebugRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import org.lwjgl.glfw.GLFW;

/**
 * Asks the server to scan every few ticks and draws a box around each position it answers with.
 * Key O opens the item selector, key P the color settings.
 */
public final class ChestHighlighterClient {
    private static final String KEY_CATEGORY = "key.categories." + ExampleMod.MODID;
    private static final KeyMapping ITEM_MENU_KEY = new KeyMapping("key." + ExampleMod.MODID + ".item_menu", GLFW.GLFW_KEY_O, KEY_CATEGORY);
    private static final KeyMapping COLOR_MENU_KEY = new KeyMapping("key." + ExampleMod.MODID + ".color_menu", GLFW.GLFW_KEY_P, KEY_CATEGORY);
    /**
     * Alpha for the filled boxes only; outlines are drawn at 1.0, so the fill stays see-through
     * while the edges are solid.
     */
    private static final float FILL_ALPHA = 0.25F;

    /**
     * Replaced as a whole by applyServerScanResult and never changed in place; it starts empty, so
     * nothing is drawn before the first answer.
     */
    private static Set<BlockPos> highlightedPositions = Set.of();
    private static int ticksSinceScan;

    private ChestHighlighterClient() {
    }

    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(ITEM_MENU_KEY);
        event.register(COLOR_MENU_KEY);
    }

    /** The target item from the config, or null when it is not a valid id. */
    public static ResourceLocation getCurrentTargetItemId() {
        return ResourceLocation.m_135820_(ExampleMod.ClientConfig.targetItemId());
    }

    public static void setPersistentTargetItem(ResourceLocation itemId) {
        // Stored in string form, the same form getCurrentTargetItemId parses back.
        ExampleMod.ClientConfig.setTargetItemId(itemId.toString());
    }

    public static void applyServerScanResult(Set<BlockPos> positions) {
        highlightedPositions = positions;
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // The tick event fires for both START and END; acting on END only keeps one count and one
        // key check per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        Minecraft minecraft = Minecraft.m_91087_();
        // Drains every queued press; with two presses in one tick, two screens open in turn and
        // the second one stays.
        while (ITEM_MENU_KEY.m_90859_()) {
            minecraft.m_91152_(new ItemSelectScreen());
        }
        while (COLOR_MENU_KEY.m_90859_()) {
            minecraft.m_91152_(new ColorSettingsScreen());
        }

        LocalPlayer player = minecraft.f_91074_;
        // The counter only advances while a player exists, because of the short-circuit; with an
        // interval of 20 it runs 1, 2 … 20, so a request goes out on every 20th tick.
        if (player == null || ++ticksSinceScan < ExampleMod.ClientConfig.scanIntervalTicks()) {
            return;
        }
        ticksSinceScan = 0;

        // A server without the channel would never answer, so nothing is sent to it.
        ResourceLocation target = getCurrentTargetItemId();
        if (target != null && ModNetwork.isServerChannelAvailable(player.f_108617_.m_104910_())) {
            ModNetwork.sendScanRequestToServer(target, player.m_20183_(), ExampleMod.ClientConfig.scanRadius());
        }
    }

    @SubscribeEvent
    public static void onRenderLevelStage(RenderLevelStageEvent event) {
        // Read once, so the emptiness check and the loop see the same set even if an answer
        // replaces the field in between.
        Set<BlockPos> positions = highlightedPositions;
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS || positions.isEmpty()) {
            return;
        }

        Vec3 camera = event.getCamera().m_90583_();
        MultiBufferSource.BufferSource buffers = Minecraft.m_91087_().m_91269_().m_110104_();
        VertexConsumer lines = buffers.m_6299_(RenderType.m_110504_());

        // Config values 0..255 become 0..1 floats, so 51 gives 0.2 and 255 gives 1.0.
        float lineRed = ExampleMod.ClientConfig.highlightRed() / 255.0F;
        float lineGreen = ExampleMod.ClientConfig.highlightGreen() / 255.0F;
        float lineBlue = ExampleMod.ClientConfig.highlightBlue() / 255.0F;
        float fillRed = ExampleMod.ClientConfig.fillRed() / 255.0F;
        float fillGreen = ExampleMod.ClientConfig.fillGreen() / 255.0F;
        float fillBlue = ExampleMod.ClientConfig.fillBlue() / 255.0F;

        for (BlockPos pos : positions) {
            // Moved by minus the camera position: block (5, 0, 3) seen from camera (10, 64, -3)
            // becomes the box from (-5, -64, 6) to (-4, -63, 7).
            AABB box = new AABB(pos).m_82386_(-camera.f_82479_, -camera.f_82480_, -camera.f_82481_);
            DebugRenderer.m_113451_(box, fillRed, fillGreen, fillBlue, FILL_ALPHA);
            LevelRenderer.m_109646_(event.getPoseStack(), lines, box, lineRed, lineGreen, lineBlue, 1.0F);
        }
        buffers.m_109911_();
    }
}
