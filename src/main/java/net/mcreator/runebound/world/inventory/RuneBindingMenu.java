/*
 * A container menu with four slots. Slot 0 takes a weapon from the rune_valid tag, and slots 1 to
 * 3 take runestones. Any change to those slots runs bind, which writes each stone's number into
 * the weapon's custom data as rune1 to rune3 and uses up one stone. The player's 27 main slots and
 * 9 hotbar slots follow at menu indexes 4 to 39. When the menu closes on the server, the items in
 * all four slots go back to the player's inventory.
 */
package net.mcreator.runebound.world.inventory;

import net.mcreator.runebound.init.RuneboundModItems;
import net.mcreator.runebound.init.RuneboundModMenus;
import net.mcreator.runebound.procedures.RunestoneToNumberProcedure;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class RuneBindingMenu extends AbstractContainerMenu {
	private final SimpleContainer internal = new SimpleContainer(4);

	public RuneBindingMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(RuneboundModMenus.RUNE_BINDING.get(), id);
		for (int i = 0; i < 4; i++) {
			final int num = i;
			// Slot 0 sits at (44, 35). Slots 1 to 3 share x 98 and sit at y 17, 35 and 53, since
			// num × 18 - 1 gives 17, 35 and 53.
			this.addSlot(new Slot(internal, num, num == 0 ? 44 : 98, num == 0 ? 35 : num * 18 - 1) {
				@Override
				public boolean mayPlace(ItemStack stack) {
					if (num == 0)
						return stack.is(ItemTags.create(ResourceLocation.parse("runebound:rune_valid")));
					return stack.is(ItemTags.create(ResourceLocation.parse("runebound:runestones"))) || stack.getItem() == RuneboundModItems.BLANK_RUNESTONE.get();
				}

				@Override
				public void setChanged() {
					super.setChanged();
					// bind runs after a change to any of the four slots, so a weapon placed after
					// the stones is bound at once.
					bind();
				}
			});
		}
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	private void bind() {
		ItemStack weapon = internal.getItem(0);
		if (weapon.isEmpty())
			return;
		for (int n = 1; n <= 3; n++) {
			ItemStack stone = internal.getItem(n);
			String key = "rune" + n;
			double rune = RunestoneToNumberProcedure.execute(stone);
			// A stone is used only when its number differs from the one stored on the weapon. For
			// example, if rune2 is 5, a stone that maps to 5 is kept, while a stone that maps to 7
			// writes 7 and shrinks its stack by one. The next bind then finds 7 already stored and
			// takes no second stone.
			if (!stone.isEmpty() && weapon.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(key) != rune) {
				CustomData.update(DataComponents.CUSTOM_DATA, weapon, tag -> tag.putDouble(key, rune));
				stone.shrink(1);
			}
		}
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		// Shift-clicking moves nothing in this menu.
		return ItemStack.EMPTY;
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public void removed(Player player) {
		super.removed(player);
		// Items go back only on the server side.
		if (player instanceof ServerPlayer)
			for (int i = 0; i < 4; i++)
				player.getInventory().placeItemBackInInventory(internal.getItem(i));
	}
}
