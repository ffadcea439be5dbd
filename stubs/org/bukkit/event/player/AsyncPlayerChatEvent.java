// Stand-in for Bukkit's AsyncPlayerChatEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent
{
	Player player;
	String message;
	public boolean cancelled;
	public AsyncPlayerChatEvent(Player player, String message) { this.player = player; this.message = message; }
	public String getMessage() { return message; }
	public Player getPlayer() { return player; }
	/**
	 * There is no isCancelled(), unlike Bukkit; the stub server reads the field.
	 */
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
