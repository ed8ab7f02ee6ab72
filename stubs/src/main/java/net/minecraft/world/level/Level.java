// Stand-in for Minecraft 1.21.1: blocks in a map (air elsewhere), one biome, settable light, weather and difficulty; sounds are recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	private final boolean isClientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final LevelData levelData = new LevelData();
	private final RandomSource random = RandomSource.create();
	public final List<SoundEvent> sounds = new ArrayList<>();
	public Biome biome = new Biome(0.8f);
	public int rawBrightness = 15;
	public Difficulty difficulty = Difficulty.NORMAL;

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		// Only stores the state, with no neighbour updates or block callbacks as in Minecraft, and
		// always returns true.
		blocks.put(pos, state);
		return true;
	}

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	public List<Entity> getAllEntities() {
		return entities;
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && entity.getBoundingBox().intersects(area) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) {
		return getEntitiesOfClass(type, area, e -> true);
	}

	public List<Player> players() {
		return getEntitiesOfClass(Player.class, new AABB(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7));
	}

	public boolean canSeeSkyFromBelowWater(BlockPos pos) {
		for (Map.Entry<BlockPos, BlockState> block : blocks.entrySet())
			if (block.getKey().getX() == pos.getX() && block.getKey().getZ() == pos.getZ() && block.getKey().getY() >= pos.getY() && block.getValue().canOcclude())
				return false;
		return true;
	}

	/**
	 * Returns the one settable value for every position, where Minecraft reads the light engine.
	 */
	public int getMaxLocalRawBrightness(BlockPos pos) {
		return rawBrightness;
	}

	public int getHeight(Heightmap.Types type, int x, int z) {
		// The heightmap type is ignored: the result is one above the highest occluding block in
		// the column, or -64 if there is none.
		int height = -64;
		for (Map.Entry<BlockPos, BlockState> block : blocks.entrySet())
			if (block.getKey().getX() == x && block.getKey().getZ() == z && block.getValue().canOcclude())
				height = Math.max(height, block.getKey().getY() + 1);
		return height;
	}

	public Holder<Biome> getBiome(BlockPos pos) {
		return Holder.direct(biome);
	}

	public LevelData getLevelData() {
		return levelData;
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public RandomSource getRandom() {
		return random;
	}

	public <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
		return new Holder.Reference<>(key, null);
	}

	public DamageSources damageSources() {
		return new DamageSources(this);
	}

	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Records just the event; nothing is played.
		sounds.add(sound);
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(sound);
	}
}
