// Stand-in for the Bukkit class, its server and its one world.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit
{
	static Bukkit server;
	List<Player> players = new ArrayList<>();
	List<Listener> listeners = new ArrayList<>();
	JavaPlugin plugin;
	YamlConfiguration description;
	public Bukkit(File pluginsFolder) throws Exception
	{
		server = this;
		description = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml")));
		plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(pluginsFolder, description.getString("name"));
		plugin.onEnable();
	}
	public static Bukkit getServer() { return server; }
	public static Player getPlayer(String name) { return server.players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null); }
	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }
	public Bukkit getPluginManager() { return this; }
	/**
	 * Heights come from a fixed formula, unlike Bukkit, which reads the world's blocks: x=1, z=1
	 * gives 60 + 10 % 20 = 70.
	 */
	public int getHighestBlockYAt(int x, int z) { return 60 + (x * 7 + z * 3) % 20; }
	public void registerEvents(Listener listener, JavaPlugin owner) { listeners.add(listener); }
	public Player join(String name, String... permissions)
	{
		Player player = new Player(name, permissions);
		players.add(player);
		return player;
	}
	public void line(Player player, String line) throws Exception
	{
		if (line.startsWith("/"))
		{
			String[] words = line.substring(1).split(" ");
			if (description.contains("commands." + words[0].toLowerCase())) plugin.onCommand(player, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
			else player.sendMessage("Unknown command: " + line);
			return;
		}
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line);
		for (Listener listener : listeners)
		{
			for (var method : listener.getClass().getMethods())
			{
				// Every @EventHandler method gets the chat event whatever its parameter type,
				// unlike Bukkit, which matches the event class.
				if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
			}
		}
		if (!event.cancelled)
		{
			for (Player other : players) other.sendMessage("<" + player.getName() + "> " + line);
		}
	}
	public static void main(String[] args) throws Exception
	{
		Bukkit server = new Bukkit(new File("plugins"));
		Player player = server.join(args[0], Arrays.copyOfRange(args, 1, args.length));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) server.line(player, in.nextLine());
		server.plugin.onDisable();
	}
}
