// Stand-in for Bukkit's ChatColor: the section sign and a colour code.
package org.bukkit;

/**
 * Only four of Bukkit's colours exist here.
 */
public enum ChatColor {
	BLACK, DARK_RED, GRAY, WHITE;

	@Override
	public String toString(){
		return "\u00A7" + "047f".charAt(ordinal());
	}
}
