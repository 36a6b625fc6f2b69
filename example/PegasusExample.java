// Example: an op player on the stand-in server in stubs/ uses Pegasus.
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class PegasusExample {
	public static void main(String[] args) throws Exception{
		Server server = new Server();
		Player op = new Player(true, new Location(0, 65, 0));
		server.join(op);
		Horse horse = new Horse(new Location(0, 64, 0));
		// The op must ride the horse before typing pegasus, which otherwise answers that no valid
		// animal is ridden.
		op.setVehicle(horse);
		server.dispatchCommand(op, "pegasus");
		server.getPluginManager().callEvent(new PlayerMoveEvent());
		System.out.println("Horse velocity: " + horse.getVelocity());
		server.dispatchCommand(op, "pegasus setheight 100");
		EntityDamageEvent fall = new EntityDamageEvent(horse, EntityDamageEvent.DamageCause.FALL);
		server.getPluginManager().callEvent(fall);
		System.out.println("Fall damage cancelled: " + fall.isCancelled());
		// A second pegasus on the same horse toggles flying, here turning it off.
		server.dispatchCommand(op, "pegasus");
		server.disablePlugin();
	}
}
