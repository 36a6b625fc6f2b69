// Stand-in for Bukkit's EntityDamageEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class EntityDamageEvent {
	/**
	 * Only two causes exist here, while Bukkit's DamageCause has many more.
	 */
	public enum DamageCause {
		FALL, FIRE
	}

	private final Entity entity;
	private final DamageCause cause;
	private boolean cancelled;

	public EntityDamageEvent(Entity entity, DamageCause cause){
		this.entity = entity;
		this.cause = cause;
	}

	public EntityType getEntityType(){
		return entity.getType();
	}

	public Entity getEntity(){
		return entity;
	}

	public DamageCause getCause(){
		return cause;
	}

	public boolean isCancelled(){
		return cancelled;
	}

	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;
	}
}
