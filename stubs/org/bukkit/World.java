// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.LightningStrike;

public interface World {
	LightningStrike strikeLightning(Location loc);

	boolean createExplosion(Location loc, float power);
}
