/*
 * Filters chat against a configured word list and serves player commands for random teleport,
 * healing, feeding, hurting another player, scaling displayed health and opening an empty disposal
 * inventory. onEnable runs first: it writes the default config and registers this class as its own
 * listener, which is what lets onPlayerChat receive chat events. onCommand accepts only players,
 * checks a per-command permission, and reports problems to the player as chat messages.
 */
package me.TorroTro.FactionEssentials;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
	
	//Chat Filter
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e)
	{
		// Splitting on single spaces and matching with List.contains means only exact,
		// case-sensitive words are caught; "word," or "WORD" would pass an entry "word".
		String[] words = e.getMessage().split(" ");
		for (String word : words)
		{
			// The list is read from config again for each word, so config edits apply without a
			// restart of this handler.
			if(this.getConfig().getStringList("bannedwords").contains(word))
			{
				// Each banned word in the message sends the warning again, so two banned words
				// give two warnings.
				e.setCancelled(true);
				e.getPlayer().sendMessage(ChatColor.AQUA + "" + ChatColor.BOLD + "Please Don't Use That Sort Of Language!");
			}
		}
	}
	

	@Override
	public void onEnable()
	{                                                  
		// Together with saveConfig this writes the bundled defaults into the config file, so the
		// bannedwords key exists.
		this.getConfig().options().copyDefaults(true);
		saveConfig();
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}

	@Override 
	public void onDisable() 
	{
	}
	
	

	
	public boolean onCommand(CommandSender sender, Command cmd, String commandExecute, String[] args)
	{	
		if (!(sender instanceof Player))
		{
			// Console and other non-player senders get false, which Bukkit answers with the
			// command's usage text.
			return false;
		}
		Player player = (Player) sender;
		//TpRandom, Heal, Feed, Hurt, SetHealth
		if (commandExecute.equalsIgnoreCase("tprandom"))
		{
			if(player.hasPermission("FactionEssentials.tprandom")) 
			{ 
			// Math.random() lies in [0,1), so X and Z lie from 0 to 999; for example, 0.4567 gives
			// 456.
			int randomX= (int) (Math.random() * 1000);
			int randomZ= (int) (Math.random() * 1000);
			int randomY= player.getWorld().getHighestBlockYAt(randomX, randomZ);
			// Two blocks above the highest block, so the player lands on the surface rather than
			// inside it.
			Location randomLoc= new Location(player.getWorld(), randomX, randomY+2, randomZ);
			player.teleport(randomLoc);
			player.sendMessage(ChatColor.AQUA + "" + ChatColor.BOLD + "You were teleported to X: " + ChatColor.GOLD + "" + ChatColor.BOLD + randomX + ChatColor.AQUA + "" + ChatColor.BOLD + " Y: " + ChatColor.GOLD + "" + ChatColor.BOLD + randomY + ChatColor.AQUA + "" + ChatColor.BOLD + " Z: " + ChatColor.GOLD + "" + ChatColor.BOLD + randomZ);
			}
			else 
			{ 
				player.sendMessage(ChatColor.RED + "You don't have permission!"); 
			}
		}
		else if(commandExecute.equalsIgnoreCase("healme") ) 
		{
			if (player.hasPermission("FactionEssentials.healme")) 
			{
				player.setHealth(20);
				player.setFoodLevel(20);
				player.sendMessage(ChatColor.AQUA + "" + ChatColor.BOLD + "You have been healed.");
			} else 
			{
				player.sendMessage(ChatColor.RED + "You don't have permission.");
			}
		}
		else if(commandExecute.equalsIgnoreCase("feedme")) 
		{
			if (player.hasPermission("FactionEssentials.feedme")) 
			{
				player.setFoodLevel(20);
				player.sendMessage(ChatColor.AQUA + "" + ChatColor.BOLD + "You have been fed.");
			}
		}
		else if(commandExecute.equalsIgnoreCase("hurt")) 
		{
			if (player.hasPermission("FactionEssentials.hurt")) {
				if (args.length == 2) {
					if (Bukkit.getPlayer(args[0]) != null) {
						try {
							Player playerToHurt = Bukkit.getPlayer(args[0]);
							// Parsing happens before any damage, so a bad amount changes nothing
							// and falls to the catch below.
							double damageAmount = Double.parseDouble(args[1]);

							playerToHurt.damage(damageAmount);
							// Hunger also drops by the damage, truncated; 3.5 damage on food 20
							// gives (int) 16.5, which is 16.
							playerToHurt.setFoodLevel((int) (playerToHurt.getFoodLevel() - damageAmount));
							playerToHurt.sendMessage(ChatColor.AQUA + "" + ChatColor.BOLD + "You were hurt by "
									+ player.getName());
						} catch (NumberFormatException exeption) {
							player.sendMessage(ChatColor.RED + args[1] + " is not a valid number!");
						}
					} else {
						player.sendMessage(ChatColor.RED + "Can't find player " + args[0]);
					}
				} else {
					player.sendMessage(ChatColor.RED + "Usage: /hurt <player> <amount>");
				}
			} else {
				player.sendMessage(ChatColor.RED + "You don't have permission.");
			}
		}
		else if(commandExecute.equalsIgnoreCase("sethealth")) {
			if (player.hasPermission("FactionEssentials.sethealth")) {
				if(args.length >= 1) {
					try {
						
						// Changes only the displayed health scale, in half-hearts: 5 hearts gives
						// 10.
						player.setHealthScale(Double.parseDouble(args[0])*2);
						player.sendMessage(ChatColor.AQUA + "Set health to: " + args[0] + " Hearts!");
					} catch(IllegalArgumentException exeption ) {
						
						player.sendMessage(ChatColor.RED + args[0] + " is not a valid number.");
					}
				} else {
					player.sendMessage(ChatColor.RED + "Usage: /sethealth <hearts>");
				}
			} else {
				player.sendMessage(ChatColor.RED + "You don't have permission");
			}
		}
		//Disposal
		if(commandExecute.equalsIgnoreCase("dis")) 
		{
			if (player.hasPermission("FactionEssentials.disposal")) 
			{
				ItemStack air = new ItemStack(Material.AIR, 1);
				// No owner and 54 slots make a six-row chest; nothing keeps a reference to it once
				// opened.
				Inventory Dis = Bukkit.createInventory(null, 54, ChatColor.GREEN +""+ ChatColor.BOLD +"Disposal");
				Dis.addItem(air);
				player.openInventory(Dis);
			} 
			else 
			{
				player.sendMessage(ChatColor.RED + "You don't have permission");
			}
		}
		
		// Returns true for every player sender, even when no command name matched.
		return true;
	}
}
