/*
 * Tests the binding table from block use to HUD. It opens the menu by using the placed block,
 * binds runestones into a weapon, and checks the stored rune ids, the passive energy they produce
 * and the icons drawn. Further tests check which items each menu slot accepts and how stones are
 * consumed, then the melee damage of the mod's weapons and when the composite bow does or does not
 * fire a Peacemaker.
 */
package net.mcreator.runebound;

import static net.mcreator.runebound.init.RuneboundModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.runebound.client.gui.RuneBindingScreen;
import net.mcreator.runebound.entity.PeacemakerEntity;
import net.mcreator.runebound.init.RuneboundModBlocks;
import net.mcreator.runebound.init.RuneboundModEntities;
import net.mcreator.runebound.network.RuneboundModVariables;
import net.mcreator.runebound.world.inventory.RuneBindingMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics.Blit;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import standin.StandInHost;

class BindingTableTest {
	/**
	 * Reads the rune id bound in slot n of the weapon. A slot with nothing bound reads as 0.
	 */
	private static double rune(ItemStack weapon, int n) {
		return weapon.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("rune" + n);
	}

	@Test
	void tableBindsRunesThatTheHudShowsAndEnergyUses() throws Exception {
		StandInHost host = StandInHost.start();
		BlockPos pos = new BlockPos(2, 64, 0);
		host.level.setBlockAndUpdate(pos, RuneboundModBlocks.BINDING_TABLE.get().defaultBlockState());
		// Using the block with no item opens the menu for the server player. The next assertion
		// checks that the client screen is a RuneBindingScreen bound to that same menu.
		host.level.getBlockState(pos).useWithoutItem(host.level, host.player, new BlockHitResult(Vec3.atBottomCenterOf(pos), Direction.UP, pos, false));
		AbstractContainerMenu menu = host.player.containerMenu;
		assertSame(menu, ((RuneBindingScreen) Minecraft.getInstance().screen).getMenu());
		ItemStack ansuz = new ItemStack(ANSUZ_RUNESTONE.get()), fehu = new ItemStack(FEHU_RUNESTONE.get());
		// Slots 1 and 3 receive runestones while slot 2 stays empty. Setting a stone consumes it,
		// so both stacks are empty afterwards.
		menu.getSlot(0).set(new ItemStack(RUNIC_GLAIVE.get()));
		menu.getSlot(1).set(ansuz);
		menu.getSlot(3).set(fehu);
		assertTrue(ansuz.isEmpty() && fehu.isEmpty());
		// Closing the container is expected to hand the bound weapon back to the main hand, which
		// the next lines read.
		host.player.closeContainer();
		ItemStack weapon = host.player.getMainHandItem();
		// Ansuz binds as id 2, fehu as id 12, and the empty middle slot stays 0.
		assertEquals(List.of(2.0, 0.0, 12.0), List.of(rune(weapon, 1), rune(weapon, 2), rune(weapon, 3)));
		// The 0.65 expected below comes from 10 ticks at 0.065 per tick for rune 12. Rune 2 adds
		// no passive energy.
		host.tick(10);
		assertEquals(0.65, host.player.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy, 1e-9);
		ResourceLocation runes = ResourceLocation.parse("runebound:textures/screens/runes.png");
		// Each icon's u offset is the rune id times 16: 2 gives 32, the empty slot gives 0 and 12
		// gives 192. The icons sit 36 pixels apart after the energy bar.
		assertEquals(List.of(new Blit(ResourceLocation.parse("runebound:textures/screens/energy_bar.png"), 150, 179, 0, 5, 132, 5), new Blit(runes, 168, 152, 32, 0, 16, 16),
				new Blit(runes, 204, 152, 0, 0, 16, 16), new Blit(runes, 240, 152, 192, 0, 16, 16)), host.gui.blits);
	}

	@Test
	void slotsTakeTheirTaggedItemsAndUseOneStonePerBinding() throws Exception {
		StandInHost host = StandInHost.start();
		RuneBindingMenu menu = new RuneBindingMenu(1, host.player.getInventory(), null);
		for (var item : REGISTRY.getEntries()) {
			String id = item.getId().getPath();
			ItemStack stack = new ItemStack(item.get());
			// The weapon slot accepts swords and ids ending in staff or composite, and the rune
			// slot accepts ids ending in _runestone. The armour tag must hold exactly the runic_
			// armour items.
			assertEquals(item.get() instanceof SwordItem || id.endsWith("staff") || id.endsWith("composite"), menu.getSlot(0).mayPlace(stack), id);
			assertEquals(id.endsWith("_runestone"), menu.getSlot(2).mayPlace(stack), id);
			assertEquals(id.startsWith("runic_") && item.get() instanceof ArmorItem, stack.is(ItemTags.create(ResourceLocation.parse("runebound:rune_boost_moderate"))), id);
		}
		ItemStack glaive = new ItemStack(IRON_GLAIVE.get()), ansuz = new ItemStack(ANSUZ_RUNESTONE.get(), 3), blank = new ItemStack(BLANK_RUNESTONE.get(), 2);
		// A stone placed before any weapon is not consumed, so the count stays 3.
		menu.getSlot(1).set(ansuz);
		assertEquals(3, ansuz.getCount());
		// Placing the weapon binds the waiting stone and uses one of it, leaving 2.
		menu.getSlot(0).set(glaive);
		assertEquals(2, ansuz.getCount());
		// Binding fehu into slot 3 sets id 12 there without touching the ansuz stack in slot 1.
		menu.getSlot(3).set(new ItemStack(FEHU_RUNESTONE.get()));
		assertEquals(List.of(2.0, 12.0, 2), List.of(rune(glaive, 1), rune(glaive, 3), ansuz.getCount()));
		// A blank runestone clears slot 1 back to 0 and uses one of its two stones.
		menu.getSlot(1).set(blank);
		assertEquals(List.of(0.0, 1), List.of(rune(glaive, 1), blank.getCount()));
	}

	@Test
	void glaiveHitsForItsDamageAndCompositeShootsAPeacemaker() throws Exception {
		StandInHost host = StandInHost.start();
		LivingEntity mob = RuneboundModEntities.RUNEBOUND_SPECTER.get().create(host.level);
		host.player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(RUNIC_GLAIVE.get()));
		// The specter starts at 150 health, and the glaive is expected to take 9 from it, written
		// as the sum 1 + 4 + 4.
		host.player.attack(mob);
		assertEquals(150 - (1 + 4 + 4), mob.getHealth(), 1e-4);
		ItemStack bow = new ItemStack(RUNEBOUND_COMPOSITE.get());
		host.player.setItemSlot(EquipmentSlot.MAINHAND, bow);
		// Drawing for 20 ticks and then releasing should spawn a Peacemaker, which is the second
		// entity after the player.
		bow.use(host.level, host.player, InteractionHand.MAIN_HAND);
		host.tick(20);
		host.player.releaseUsingItem();
		PeacemakerEntity arrow = (PeacemakerEntity) host.level.getAllEntities().get(1);
		assertSame(host.player, arrow.getOwner());
		// A squared speed of 9 means the arrow leaves at 3 blocks per tick.
		assertEquals(9, arrow.getDeltaMovement().distanceToSqr(Vec3.ZERO), 1e-4);
	}

	@Test
	void weaponsAddTheirTierAndAShortDrawShootsNothing() throws Exception {
		StandInHost host = StandInHost.start();
		Map<ItemLike, Integer> dealt = Map.of(IRON_GLAIVE, 7, DIAMOND_CUTLASS, 6, NETHERITE_DOUBLE_AXE, 11, RUNIC_CUTLASS, 7, RUNIC_DOUBLE_AXE, 11, RUNIC_SWORD, 8);
		// Each weapon strikes a fresh 150-health specter, so each loss is measured on its own.
		dealt.forEach((item, damage) -> {
			LivingEntity mob = RuneboundModEntities.RUNEBOUND_SPECTER.get().create(host.level);
			host.player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item));
			host.player.attack(mob);
			assertEquals(150 - damage, mob.getHealth(), 1e-4, item.toString());
		});
		ItemStack bow = new ItemStack(RUNEBOUND_COMPOSITE.get());
		host.player.setItemSlot(EquipmentSlot.MAINHAND, bow);
		bow.use(host.level, host.player, InteractionHand.MAIN_HAND);
		// A draw held for only 2 ticks spawns nothing, leaving the player as the only entity.
		host.tick(2);
		host.player.releaseUsingItem();
		assertEquals(List.of(host.player), host.level.getAllEntities());
	}
}
