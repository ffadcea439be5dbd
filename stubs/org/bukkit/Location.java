// Stand-in for Bukkit's Location.
package org.bukkit;

public record Location(Bukkit world, double x, double y, double z)
{
}
