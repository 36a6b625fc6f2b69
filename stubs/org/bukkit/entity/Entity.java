// Stand-in for Bukkit's Entity: a horse or a player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class Entity {
	private final Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private Entity vehicle;

	public Entity(Location location){
		this.location = location;
	}

	/**
	 * Every non-Player reports HORSE here, while Bukkit gives each entity its real type.
	 */
	public EntityType getType(){
		return this instanceof Player ? EntityType.PLAYER : EntityType.HORSE;
	}

	public Location getLocation(){
		return location;
	}

	public Vector getVelocity(){
		return velocity;
	}

	public void setVelocity(Vector velocity){
		this.velocity = velocity;
	}

	public Entity getVehicle(){
		return vehicle;
	}

	public boolean isInsideVehicle(){
		return vehicle != null;
	}

	public void setVehicle(Entity vehicle){
		this.vehicle = vehicle;
	}
}
