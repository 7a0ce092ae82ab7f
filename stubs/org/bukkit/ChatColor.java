// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	// in the order of their codes: a, b, c
	GREEN, AQUA, RED;

	public String toString() {
		return "\u00a7" + (char) ('a' + ordinal());
	}
}
