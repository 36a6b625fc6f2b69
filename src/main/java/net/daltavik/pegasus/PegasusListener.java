package net.daltavik.pegasus;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class PegasusListener implements Listener {
 
	/**
	 * Handles Players moving.
	 * @param event (PlayerMoveEvent) bukkit event
	 */
	@EventHandler (priority = EventPriority.NORMAL)
	public void onPlayerMove(PlayerMoveEvent event) {
		// Runs on every player's move, not just the owner's. Each mounted owner's horse is updated
		// whenever anyone moves.
		for(Pegasus pegasus : Pegasuses.pegasusList){
			// Offline or unmounted owners are skipped before handleFly.
			if(pegasus.getOwner() != null && pegasus.getOwner().isOnline() && pegasus.getOwner().getVehicle() != null){
				pegasus.handleFly();
			}
		}
	}
 
	/**
	 * Handles Players joining.
	 * @param event (PlayerJoinEvent) bukkit event
	 */
	@EventHandler (priority = EventPriority.NORMAL)
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
 
		if(player.isOp()){
			Pegasuses.sendPlayerMessage(player, "This server is running Pegasus v0.1 DEV.");
		}
	}
 
	/**
	 * Handles any entities taking any damage.
	 * @param event (EntityDamageEvent) bukkit event
	 */
	@EventHandler (priority = EventPriority.NORMAL)
	public void onEntityDamage(EntityDamageEvent event) {
		//Handle horse taking damage
		if(event.getEntityType() == EntityType.HORSE){
			for(Pegasus pegasus : Pegasuses.pegasusList){
				// Only fall damage to registered horses is cancelled. Other damage still applies.
				if(event.getEntity().equals(pegasus.getHorse())){
					//Handle taking fall damage
					if (event.getCause().equals(EntityDamageEvent.DamageCause.FALL)) {
						event.setCancelled(true);
	            	}
				}
			}
		}
		//Handle player taking damage
		if(event.getEntityType() == EntityType.PLAYER){
			Player player = (Player)event.getEntity();
			//Players riding a pegasus take no damage
			if(player.isInsideVehicle() && player.getVehicle().getType() == EntityType.HORSE && Pegasuses.getPegasus(player) != null){
				event.setCancelled(true);
			}
		}
	}
}
