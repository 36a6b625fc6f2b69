/*
 * Plugin entry point: enabling it registers the event listener, which shares the static list of
 * pegasuses kept here. The /pegasus command is limited to operators. With no arguments, it turns
 * the horse the player is riding into a pegasus or toggles flying on an existing one, while
 * "setheight N" changes the ceiling of the pegasus being ridden. Every lookup goes through
 * getPegasus, which matches the player's current vehicle against each stored horse.
 */
package net.daltavik.pegasus;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Pegasuses extends JavaPlugin {
	public static final Logger logger = Logger.getLogger("Minecraft");
	public static Server server = Bukkit.getServer();

	@Override
	public void onEnable(){
		logger.info("Plugin activated!");
		Bukkit.getPluginManager().registerEvents(new PegasusListener(), this);
	}
 
	@Override
	public void onDisable(){
		
		logger.info("Plugin deactivated!");
	}

	/**
	 * Prefixes every plugin message with a bracketed plugin tag.
	 */
	public static void sendPlayerMessage(Player player, String m){
		player.sendMessage(ChatColor.BLACK + "[" + ChatColor.WHITE + "Pegasus" + ChatColor.BLACK + "] " + ChatColor.WHITE + m);
	}
	public static ArrayList<Pegasus> pegasusList = new ArrayList<Pegasus>();
	
	@Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if(commandLabel.equalsIgnoreCase("pegasus") ){
        	if(!sender.isOp()){
        		sender.sendMessage(ChatColor.DARK_RED + "You do not have permission to use this command.");
        		return true;
        	}
        	if(args.length > 0){
        		// A non-player sender or any other first argument skips this block and falls
        		// through to return false.
        		if(args[0].equalsIgnoreCase("setheight") && sender instanceof Player){
        			try{
    					Player p = (Player)sender;
	        			// A missing second argument or a non-number throws here and is caught
	        			// below, which reports an error instead of failing the command.
	        			int newHeight = Integer.parseInt(args[1]);
	        			if(getPegasus(p) != null){
	        				getPegasus(p).setHeight(newHeight);
	        			}else{
        					Pegasuses.sendPlayerMessage(p, "You are not riding a Pegasus.");
	        			}
	        			return true;
        			}catch(Exception ex){
        				Pegasuses.sendPlayerMessage((Player)sender, "Error setting height.");
        				return true;
        			}
        		}
        	}else if(sender instanceof Player){
	        	Player p = (Player)sender;
	        	// The type check guarantees that the Horse cast when registering holds.
	        	if(p.getVehicle() != null && p.getVehicle().getType() == EntityType.HORSE){
	        		if(getPegasus(p) != null){
	        			getPegasus(p).toggleFly();
            			return true;
	        		}else{
	        			pegasusList.add(new Pegasus((Horse)p.getVehicle(),p));
	        			Pegasuses.sendPlayerMessage(p, "This horse is now a Pegasus!");
	        			Pegasuses.sendPlayerMessage(p, "To toggle flying, type /pegasus");
	        			Pegasuses.sendPlayerMessage(p, "To move while in the air, press the spacebar.");
	        			return true;
	        		}
	        	}else{
	        		Pegasuses.sendPlayerMessage(p, "You are not riding a valid animal.");
	        		return true;
	        	}
        	}
        }
        // Returning false makes Bukkit show the command's usage text.
        return false;
    }
	
	/**
	 *  Returns a Pegasus object by finding it using a mounted player.
 * 	@param p (Player) mounted player
	 * @return The Pegasus whose horse the player is riding, or null if there is none.
	 */
	public static Pegasus getPegasus(Player p){
		for(Pegasus pegasus : pegasusList){
			// A player with no vehicle matches no entry, so null is returned.
			if(pegasus.getHorse().equals(p.getVehicle())){
				return pegasus;
			}
		}
		return null;
	}
}
