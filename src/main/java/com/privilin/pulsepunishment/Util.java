package com.privilin.pulsepunishment;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * A helper over plugin's maps that holds no state itself, so separate instances agree.
 */
public class Util {

	PulsePunishment plugin;

	public Util(PulsePunishment pPunishment) {
		plugin = pPunishment;
	}

	/**
	 * when command is run, get player that killed executor
	 * 
	 * @param playerName
	 * 
	 * @return Player
	 */
	public Player getKiller(String playerName) {
		// who killed playerName
		if (!plugin.playerKillers.containsKey(playerName)) {
			return null;
		}
		String killerName = plugin.playerKillers.get(playerName);
		// The name is resolved at call time, giving null if that player is offline.
		return Bukkit.getPlayer(killerName);

	}

	/**
	 * when player is killed add to hashmap
	 * 
	 * @param playerName
	 * @param killerName
	 */
	public void playerWasKilled(String playerName, String killerName) {
		// This overwrites any earlier entry, so only the latest killer is kept.
		plugin.playerKillers.put(playerName, killerName);
		// playerName was killed, and can do punish
		plugin.playerCanPunish.put(playerName, true);
	}

	/**
	 * when command is run check if they can punish
	 * 
	 * @param playerName
	 * @return boolean
	 */
	public boolean canDoCommand(String playerName) {

		// if you were never killed
		if (!plugin.playerCanPunish.containsKey(playerName)) {
			// This check also avoids unboxing the null that get would return for a player never
			// killed.
			return false;
		}
		// else return whether you can punish or not
		return plugin.playerCanPunish.get(playerName);
	}

	/**
	 * for command if args are invalid return false and tell player
	 * 
	 * @param args
	 * @param length
	 * @param p
	 * @param errorMessage
	 * @return boolean
	 */
	public boolean validateArgs(String[] args, int length, Player p, String errorMessage) {
		// An exact count is required, so extra words are rejected too.
		if (args.length != length) {

			p.sendMessage(ChatColor.RED + errorMessage);
			return false;
		}
		return true;
	}

	/**
	 * is command sender a player?
	 * 
	 * @param sender
	 * @return boolean
	 */
	public boolean isPlayer(CommandSender sender) {
		return (sender instanceof Player);
	}
}
