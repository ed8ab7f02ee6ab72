/*
 * Registers the rune binding menu type under the runebound namespace. The DeferredRegister takes
 * effect only once it is attached to the mod event bus.
 */
package net.mcreator.runebound.init;

import net.mcreator.runebound.world.inventory.RuneBindingMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RuneboundModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "runebound");
	/**
	 * IMenuTypeExtension.create lets the menu constructor also read an extra buffer sent when the
	 * menu opens, beside the window id and inventory.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<RuneBindingMenu>> RUNE_BINDING = REGISTRY.register("rune_binding", () -> IMenuTypeExtension.create(RuneBindingMenu::new));
}
