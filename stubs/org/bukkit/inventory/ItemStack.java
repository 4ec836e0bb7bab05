// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final Material type;
	private short durability;
	private SkullMeta meta = new SkullMeta();

	public ItemStack(Material type) {
		this.type = type;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	/**
	 * Returns the held object itself, where Bukkit hands out a copy.
	 */
	public SkullMeta getItemMeta() {
		return meta;
	}

	public void setItemMeta(SkullMeta meta) {
		this.meta = meta;
	}

	@Override
	public String toString() {
		return type + ":" + durability + " " + meta;
	}
}
