// Bukkit API stand-in.
package org.bukkit.inventory.meta;

public class SkullMeta {
	private String owner;
	private String displayName;

	/**
	 * Bukkit's setOwner returns a boolean; this one returns nothing.
	 */
	public void setOwner(String owner) {
		this.owner = owner;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	@Override
	public String toString() {
		return owner + " " + displayName;
	}
}
