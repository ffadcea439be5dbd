// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

public record Inventory(int size, String title)
{
	public void addItem(ItemStack item) {}
}
