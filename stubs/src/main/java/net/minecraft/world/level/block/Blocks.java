// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("air");
	public static final Block WATER = register("water");
	public static final Block LAVA = register("lava");
	public static final Block FIRE = register("fire");

	private static Block register(String name) {
		// Plain Blocks here; Minecraft uses air, liquid and fire classes.
		return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), new Block(BlockBehaviour.Properties.of().noCollission()));
	}
}
