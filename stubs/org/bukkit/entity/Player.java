// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender
{
	String name;
	List<String> permissions;
	public double health = 20, healthScale;
	public int food = 20;
	public Location location;
	public Inventory inventory;
	public String last;
	public Player(String name, String... permissions) { this.name = name; this.permissions = List.of(permissions); }
	/**
	 * Only the exact names given at join count, unlike Bukkit, which also grants permission
	 * defaults.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void sendMessage(String message) { last = message; System.out.println(message); }
	public String getName() { return name; }
	public Bukkit getWorld() { return Bukkit.getServer(); }
	public void teleport(Location to) { location = to; }
	public void setHealth(double health) { this.health = health; }
	public void damage(double amount) { health = Math.max(0, health - amount); }
	public int getFoodLevel() { return food; }
	public void setFoodLevel(int food) { this.food = food; }
	public void setHealthScale(double scale) { healthScale = scale; }
	public void openInventory(Inventory inventory) { this.inventory = inventory; System.out.println(inventory); }
}
