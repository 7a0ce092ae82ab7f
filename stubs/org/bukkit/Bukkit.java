// Bukkit API stand-in.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	public static Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	public static PluginManager getPluginManager() {
		return StandInServer.server;
	}

	/**
	 * Exact name only, unlike Bukkit's prefix match.
	 */
	public static Player getPlayer(String name) {
		return StandInServer.server.players.get(name);
	}
}
