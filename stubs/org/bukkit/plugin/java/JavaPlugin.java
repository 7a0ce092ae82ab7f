// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.HashMap;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	// from plugin.yml
	public final HashMap<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	public void onEnable() {
	}

	public void onDisable() {
	}

	/**
	 * Exact, case-sensitive lookup; Bukkit lowercases the name.
	 */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}
}
