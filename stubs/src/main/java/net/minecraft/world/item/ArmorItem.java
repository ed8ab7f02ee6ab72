// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public class ArmorItem extends Item {
	public ArmorItem(Holder<ArmorMaterial> material, Type type, Item.Properties properties) {
		// Ignores material and type, which Minecraft uses for the armor's stats.
		super(properties);
	}

	public enum Type {
		HELMET(11), CHESTPLATE(16), LEGGINGS(15), BOOTS(13), BODY(16);

		private final int unitDurability;

		Type(int unitDurability) {
			this.unitDurability = unitDurability;
		}

		public int getDurability(int multiplier) {
			return unitDurability * multiplier;
		}
	}
}
