package com.privilin.pulsepunishment;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /punish by applying one chosen effect to the recorded killer, once per death.
 */
public class PunishCommand implements CommandExecutor {

	PulsePunishment plugin;
	Util u;

	public PunishCommand(PulsePunishment pPunishment) {
		plugin = pPunishment;
		// This Util reads the maps on plugin, so it sees what the listener's Util wrote.
		u = new Util(plugin);
	}

	/**
	 * this method gets called when a command is called.
	 * 
	 * @param sender
	 * @param cmd
	 * @param label
	 * @param args
	 * @return boolean
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Returning false makes Bukkit show the command's usage text.
		if (!u.isPlayer(sender)) {
			System.out.println("Can't execute from console!");
			return false;
		}
		// Define the given command sender as a player
		Player p = (Player) sender;
		String error = "Invalid args! Try /punish <fire/lightning/scare/explosion/kill/slap/punch>";
		// validate args
		if (!u.validateArgs(args, 1, p, error)) {
			return false;
		}
		// see if they can do command (were they killed recently?)
		if (!u.canDoCommand(p.getName())) {
			p.sendMessage("You have to be killed to punish someone!");
			return false;
		}
		// This is null when no killer was stored or no online player has that name.
		Player killer = u.getKiller(p.getName());
		// if they don't have a killer
		if (killer == null) {
			p.sendMessage("You have to be killed to punish someone!");
			return false;
		}
		// punish the killer
		String text = ChatColor.GREEN + "Your killer has been punished!!!";
		if (args[0].equalsIgnoreCase("fire")) {
			// Fire ticks are game ticks. At 20 per second, 1000 is about 50 seconds.
			killer.setFireTicks(1000);
			p.sendMessage(text);
		} else if (args[0].equalsIgnoreCase("lightning")) {
			killer.getWorld().strikeLightning(killer.getLocation());
			p.sendMessage(text);
		} else if (args[0].equalsIgnoreCase("scare")) {
			// Power 0 gives only the explosion effect, with no blast.
			killer.getWorld().createExplosion(killer.getLocation(), 0.0F);
			p.sendMessage(text);
		} else if (args[0].equalsIgnoreCase("explosion")) {
			killer.getWorld().createExplosion(killer.getLocation(), 5.0F);
			p.sendMessage(text);
		} else if (args[0].equalsIgnoreCase("kill")) {
			killer.setHealth(0);
			p.sendMessage(text);
		} else if (args[0].equalsIgnoreCase("slap")) {
			// Damage is in health points, so 3 is 1.5 hearts and punch's 6 is 3 hearts.
			killer.damage(3);
			p.sendMessage(text);
		} else if (args[0].equalsIgnoreCase("punch")) {
			killer.damage(6);
			p.sendMessage(text);
		} else {
			p.sendMessage(ChatColor.RED + error);
			return false;
		}
		// can't punish anymore
		plugin.playerCanPunish.put(p.getName(), false);

		return true;
	}
}
