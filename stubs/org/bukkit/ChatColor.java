// Stand-in for Bukkit's ChatColor: prints nothing.
package org.bukkit;

public enum ChatColor
{
	AQUA, BOLD, GOLD, GREEN, RED;
	public String toString() { return ""; }
}
