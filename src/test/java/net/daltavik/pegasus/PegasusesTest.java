package net.daltavik.pegasus;

import static org.junit.Assert.assertEquals;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.junit.Test;

/** Runs each job of Pegasus through the stand-in server. */
public class PegasusesTest {
	@Test
	public void opOnHorseMakesPegasus() throws Exception{
		Server server = new Server();
		Player op = new Player(true, new Location(1, 65, 2));
		op.setVehicle(new Horse(new Location(0, 64, 0)));
		server.dispatchCommand(op, "pegasus");
		assertEquals("[Pegasus] This horse is now a Pegasus!", op.messages.get(0));
	}
}
