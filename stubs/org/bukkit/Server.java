// Stand-in for a Minecraft server: starts with the plugin that plugin.yml names, runs commands.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private Map<String, Map<String, String>> commands;
	private JavaPlugin plugin;

	public Server() throws Exception{
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, String>>)description.get("commands");
		plugin = (JavaPlugin)Class.forName((String)description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public void disablePlugin(){
		plugin.onDisable();
	}

	public void join(Player player){
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}

	/**
	 * Unlike Bukkit's dispatchCommand, this returns nothing and hands onCommand a new, empty
	 * Command instead of the one registered from plugin.yml.
	 */
	public void dispatchCommand(CommandSender sender, String line){
		String[] words = line.split(" ");
		Map<String, String> command = commands.get(words[0]);
		if(command == null){
			sender.sendMessage("Unknown command: " + words[0]);
		}else if(!plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length))){
			sender.sendMessage(command.get("usage").replace("<command>", words[0]));
		}
	}

	public PluginManager getPluginManager(){
		return pluginManager;
	}
}
