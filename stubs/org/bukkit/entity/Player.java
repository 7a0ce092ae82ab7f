// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityDamageEvent;

public interface Player extends CommandSender {
	Player getKiller();

	EntityDamageEvent getLastDamageCause();

	Location getLocation();

	World getWorld();

	void setFireTicks(int ticks);

	void setHealth(double health);

	void damage(double amount);
}
