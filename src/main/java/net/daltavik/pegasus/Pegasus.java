/*
 * Wraps a horse and the player who made it a pegasus, together with a flying flag and a ceiling
 * height. The listener calls handleFly on each player move, and it steers the horse only while its
 * owner is riding it and flying is on. toggleFly and setHeight change that state and report back
 * to the owner through the plugin's message helper.
 */
package net.daltavik.pegasus;

import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class Pegasus {
	private Horse horse;
	private boolean flying;
	private Player owner;
	/**
	 * Ceiling in blocks; setHeight keeps it within 0 to 210.
	 */
	int maxFlyHeight = 150;
	
	public Pegasus(Horse newHorse, Player newOwner){
		horse = newHorse;
		owner = newOwner;
		// A new pegasus starts out flying, so the first toggle turns flying off.
		flying = true;
	}
 
	/**
	 * Toggle whether the Pegasus is flying or not
	 */
	public void toggleFly(){
		flying = !flying;
		if(flying){
			Pegasuses.sendPlayerMessage(owner, ChatColor.GRAY + "Your pegasus is now flying!");
		}else{
			Pegasuses.sendPlayerMessage(owner, ChatColor.GRAY + "Your pegasus is no longer flying.");
		}
	}
 
	/**
	 * Handles making Pegasus fly
	 */
	public void handleFly(){
		if(owner.isInsideVehicle() && owner.getVehicle().getType() == EntityType.HORSE && owner.getVehicle().equals(horse)){
			if(flying){
				//Handle making mount fly up
				if(owner.getVehicle().getLocation().getY() < maxFlyHeight){
					owner.getVehicle().setVelocity(new Vector(owner.getVehicle().getVelocity().getX(),1,owner.getVehicle().getVelocity().getZ()));
				}else if(owner.getVehicle().getLocation().getY() > maxFlyHeight + 4){
					owner.getVehicle().setVelocity(new Vector(owner.getVehicle().getVelocity().getX(),-1,owner.getVehicle().getVelocity().getZ()));
				}else if(owner.getVehicle().getLocation().getY() >= maxFlyHeight){
					// Within the band from the ceiling to four blocks above it, velocity becomes
					// the offset from the rider's location to the horse's, doubled.
					owner.getVehicle().setVelocity(owner.getVehicle().getLocation().subtract(owner.getLocation()).toVector().multiply(2));
				}
			}
		}
	}
	/**
	 * Set height for pegasus to fly
 	 * @param newHeight (int) Maximum height to fly
	 */
	public void setHeight(int newHeight){
		// Out-of-range values leave maxFlyHeight unchanged.
		if(newHeight > 210){
			Pegasuses.sendPlayerMessage(owner, "Fly height cannot be greater than 210.");
		}else if(newHeight < 0){
			Pegasuses.sendPlayerMessage(owner, "Fly height cannot be less than 0.");
		}else{
			maxFlyHeight = newHeight;
			Pegasuses.sendPlayerMessage(owner, "Fly height set to: " + newHeight + ".");
		}
	}
	
	//Getters
	public Horse getHorse(){
		return horse;
	}
	public Player getOwner(){
		return owner;
	}
}
