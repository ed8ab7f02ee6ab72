/*
 * Holds the deferred block register for the runebound namespace and its one entry, the binding
 * table, which becomes live once REGISTRY is registered on the mod event bus.
 */
package net.mcreator.runebound.init;

import net.mcreator.runebound.block.BindingTableBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RuneboundModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("runebound");
	public static final DeferredBlock<Block> BINDING_TABLE = REGISTRY.register("binding_table", BindingTableBlock::new);
}
