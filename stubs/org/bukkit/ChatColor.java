// Bukkit API stand-in.
package org.bukkit;

/**
 * Only four colours exist here, unlike Bukkit's full set.
 */
public enum ChatColor {
	DARK_GRAY, GOLD, GRAY, RED;

	@Override
	public String toString() {
		return "\u00a7" + "867c".charAt(ordinal());
	}
}
