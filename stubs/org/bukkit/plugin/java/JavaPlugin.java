// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin
{
	/**
	 * The stub server sets this directly, where Bukkit exposes it through getDataFolder().
	 */
	public File dataFolder;
	YamlConfiguration config;
	File file;
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public YamlConfiguration getConfig()
	{
		if (config == null)
		{
			file = new File(dataFolder, "config.yml");
			config = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
			config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
		}
		return config;
	}
	public void saveConfig()
	{
		try
		{
			dataFolder.mkdirs();
			getConfig().save(file);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
