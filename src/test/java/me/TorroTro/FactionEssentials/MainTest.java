/*
 * Drives the plugin end to end through the stub server. Before each test the saved config is
 * deleted, and a new server loads plugin.yml, builds the main class and enables it. Then Steve
 * joins with the plugin's permissions and Alex joins with none. Tests type lines as Steve and
 * check the last message a player got, or the player's fields.
 */
package me.TorroTro.FactionEssentials;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class MainTest
{
	File config = new File("target/FactionEssentials/config.yml");
	Bukkit server;
	Player steve;
	Player alex;

	@Before
	public void start() throws Exception
	{
		config.delete();
		server = new Bukkit(new File("target"));
		// Prefixes each word, so Steve gets FactionEssentials.tprandom, FactionEssentials.healme
		// and so on.
		steve = server.join("Steve", "tprandom healme feedme hurt sethealth disposal".replaceAll("\\w+", "FactionEssentials.$0").split(" "));
		alex = server.join("Alex");
	}

	String type(String line) throws Exception
	{
		// Cleared so that a line which sends Steve nothing returns null rather than an older
		// message.
		steve.last = null;
		server.line(steve, line);
		return steve.last;
	}

	@Test
	public void enableAndChatFilter() throws Exception
	{
		assertEquals("bannedwords:\n- heck\n- darn\n- frick\n", Files.readString(config.toPath()));
		assertEquals("<Steve> hello", type("hello"));
		// Had the filter not cancelled the chat, the broadcast would have overwritten this warning
		// with "<Steve> oh heck".
		assertEquals("Please Don't Use That Sort Of Language!", type("oh heck"));
	}

	@Test
	public void tprandom() throws Exception
	{
		type("/tprandom");
		int x = (int) steve.location.x(), z = (int) steve.location.z(), y = server.getHighestBlockYAt(x, z);
		// Steve should land two blocks above the stub's ground height, while the message reports
		// the ground height itself.
		assertEquals(y + 2, steve.location.y(), 0);
		assertEquals("You were teleported to X: " + x + " Y: " + y + " Z: " + z, steve.last);
	}

	@Test
	public void healAndFeed() throws Exception
	{
		steve.health = steve.food = 3;
		type("/healme");
		assertEquals(20, steve.health, 0);
		assertEquals(20, steve.food);
		steve.food = 3;
		type("/feedme");
		assertEquals(20, steve.food);
	}

	@Test
	public void hurt() throws Exception
	{
		type("/hurt Alex 3.7");
		// 20 - 3.7 leaves 16.3 health, and Alex's food drops from 20 to 16.
		assertEquals(16.3, alex.health, 0);
		assertEquals(16, alex.food);
		assertEquals("You were hurt by Steve", alex.last);
		assertEquals("Can't find player Bob", type("/hurt Bob 3"));
		assertEquals("x is not a valid number!", type("/hurt Alex x"));
		assertEquals("Usage: /hurt <player> <amount>", type("/hurt Alex"));
	}

	@Test
	public void sethealth() throws Exception
	{
		type("/sethealth 5");
		assertEquals(10, steve.healthScale, 0);
		assertEquals("x is not a valid number.", type("/sethealth x"));
	}

	@Test
	public void disposal() throws Exception
	{
		type("/dis");
		assertEquals(54, steve.inventory.size());
		assertEquals("Disposal", steve.inventory.title());
	}

	@Test
	public void refused() throws Exception
	{
		new Main().onCommand(new CommandSender() {}, null, "dis", null);
		// From here on type() speaks as Alex, who holds no permissions.
		steve = alex;
		steve.food = 3;
		for (String command : "/tprandom /healme /hurt /sethealth /dis".split(" "))
		{
			// Only the first 25 characters, "You don't have permission", are compared.
			assertEquals("You don't have permission", type(command).substring(0, 25));
		}
		type("/feedme");
		assertEquals(3, steve.food);
	}
}
