// Stand-in for Bukkit's Location, without a world.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	private final double x, y, z;

	public Location(double x, double y, double z){
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getY(){
		return y;
	}

	/**
	 * Returns a new Location and leaves this one unchanged, unlike Bukkit, whose subtract changes
	 * this location in place and returns it.
	 */
	public Location subtract(Location other){
		return new Location(x - other.x, y - other.y, z - other.z);
	}

	public Vector toVector(){
		return new Vector(x, y, z);
	}
}
