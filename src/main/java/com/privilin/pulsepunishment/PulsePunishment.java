package com.privilin.pulsepunishment;

import java.util.HashMap;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point and event listener. All punish state lives in the two maps above, keyed by
 * player name.
 */
public class PulsePunishment extends JavaPlugin implements Listener {
	// if playerCanPunish.get(name), then that player can punish his killer
	HashMap<String, Boolean> playerCanPunish = new HashMap<String, Boolean>();
	// playerKillers.get(name) is the name of the player who killed that player
	HashMap<String, String> playerKillers = new HashMap<String, String>();
	Logger pPunishmentLogger = Bukkit.getLogger();
	Util u;

	/**
	 * on plugin startup
	 */
	public void onEnable() {
		pPunishmentLogger.info("pPunishment Enabled!");
		Bukkit.getPluginManager().registerEvents(this, this);
		this.getCommand("punish").setExecutor(new PunishCommand(this));
		// onPlayerRespawn calls u, so u has to be set before the first respawn is handled.
		u = new Util(this);

	}

	/**
	 * on plugin disable
	 */
	public void onDisable() {
		pPunishmentLogger.info("pPunishment Disabled!");
	}

	/**
	 * on player death
	 * 
	 * @param event
	 */
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		// This only tells the victim who killed them. The killer is recorded at respawn instead.
		if (event.getEntity().getLastDamageCause() != null
				&& event.getEntity().getLastDamageCause().getEntityType() == EntityType.PLAYER
				&& event.getEntity().getKiller() != null) {
			event.getEntity().sendMessage(ChatColor.AQUA + "You were killed by "
					+ event.getEntity().getKiller().getName());
		}
	}


	/**
	 * on player respawn
	 * 
	 * @param event
	 */
	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent event) {
		Player playerKilled = event.getPlayer();
		// not killed by a player, nobody to punish
		if (playerKilled.getKiller() == null) {
			return;
		}
		// The killer is stored by name, not as a Player, so /punish looks them up again when it
		// runs.
		String killer = playerKilled.getKiller().getName();
		// add who killed player
		u.playerWasKilled(playerKilled.getName(), killer);
		// alert the player to punish the killer
		playerKilled.sendMessage(ChatColor.GREEN + "Choose the fate of your killer! Type /punish");
	}

}
