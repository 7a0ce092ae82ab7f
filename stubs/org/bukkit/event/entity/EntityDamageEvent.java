// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;

public class EntityDamageEvent {
	final EntityType type;

	/**
	 * No damage cause or amount here.
	 */
	public EntityDamageEvent(EntityType type) {
		this.type = type;
	}

	public EntityType getEntityType() {
		return type;
	}
}
