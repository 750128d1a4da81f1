package net.minecraft.world.level;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;

// Stand-in for Minecraft's Level: chunks of block entities; a chunk is loaded once it is asked for.
public class Level {
    private final Map<List<Integer>, LevelChunk> chunks = new HashMap<>();
    private final Set<List<Integer>> loaded = new HashSet<>();

    public boolean m_7232_(int x, int z) { return loaded.contains(List.of(x, z)); }
    public LevelChunk m_6325_(int x, int z) {
        loaded.add(List.of(x, z));
        return chunks.computeIfAbsent(List.of(x, z), key -> new LevelChunk());
    }
    /** Puts a block entity into its chunk, loaded or not. */
    public void m_151523_(BlockEntity entity) {
        BlockPos pos = entity.m_58899_();
        // Unlike Minecraft, whose getChunkAt would load the chunk, this leaves it unloaded for
        // m_7232_.
        chunks.computeIfAbsent(List.of(pos.m_123341_() >> 4, pos.m_123343_() >> 4), key -> new LevelChunk()).m_62954_().put(pos, entity);
    }
}
