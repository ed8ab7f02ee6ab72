// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
	boolean isClientSide();

	BlockState getBlockState(BlockPos pos);

	<T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter);

	List<? extends Player> players();

	boolean canSeeSkyFromBelowWater(BlockPos pos);

	int getMaxLocalRawBrightness(BlockPos pos);

	int getHeight(Heightmap.Types type, int x, int z);

	Holder<Biome> getBiome(BlockPos pos);

	LevelData getLevelData();

	Difficulty getDifficulty();

	RandomSource getRandom();

	<T> Holder<T> holderOrThrow(ResourceKey<T> key);
}
