package net.daltavik.pegasus;

import static org.junit.Assert.assertEquals;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.player.PlayerMoveEvent;
import org.junit.Before;
import org.junit.Test;

/** Runs each job of Pegasus through the stand-in server. */
public class PegasusesTest {
	private Server server;
	private Player op = new Player(true, new Location(1, 65, 2));
	private Player player = new Player(false, new Location(0, 65, 0));
	private Horse horse = new Horse(new Location(0, 64, 0));

	@Before
	public void start() throws Exception{
		server = new Server();
		server.join(op);
		server.join(player);
		op.setVehicle(horse);
	}

	/** Types a line as the op; gives its last chat line. */
	private String type(String line){
		server.dispatchCommand(op, line);
		// The op already got the join notice in start, so messages is never empty here. A command
		// that sends nothing would make this return an earlier line.
		return op.messages.get(op.messages.size() - 1);
	}

	@Test
	public void pluginStartsAndTellsOpsOnJoining(){
		assertEquals("[[Pegasus] This server is running Pegasus v0.1 DEV.]", op.messages.toString());
		assertEquals("[]", player.messages.toString());
		// fly is not among the commands in plugin.yml, so the server answers before the plugin is
		// asked.
		assertEquals("Unknown command: fly", type("fly"));
	}

	@Test
	public void pegasusCommand(){
		player.setVehicle(horse);
		// This player rides the same horse but is not an op, so the plugin refuses the command.
		server.dispatchCommand(player, "pegasus");
		assertEquals("[You do not have permission to use this command.]", player.messages.toString());
		type("pegasus");
		assertEquals("[[Pegasus] This horse is now a Pegasus!, [Pegasus] To toggle flying, type /pegasus,"
				+ " [Pegasus] To move while in the air, press the spacebar.]", op.messages.subList(1, 4).toString());
		assertEquals("[Pegasus] Your pegasus is no longer flying.", type("pegasus"));
		assertEquals("[Pegasus] Your pegasus is now flying!", type("pegasus"));
		assertEquals("/pegasus [setheight <height>]", type("pegasus fly"));
		op.setVehicle(null);
		assertEquals("[Pegasus] You are not riding a valid animal.", type("pegasus"));
	}

	@Test
	public void setHeight(){
		// setheight needs the ridden horse to be a Pegasus already, so it fails before the first
		// pegasus command.
		assertEquals("[Pegasus] You are not riding a Pegasus.", type("pegasus setheight 100"));
		type("pegasus");
		assertEquals("[Pegasus] Fly height set to: 100.", type("pegasus setheight 100"));
		// Allowed heights run from 0 to 210; 211 and -1 each fall just outside.
		assertEquals("[Pegasus] Fly height cannot be greater than 210.", type("pegasus setheight 211"));
		assertEquals("[Pegasus] Fly height cannot be less than 0.", type("pegasus setheight -1"));
		assertEquals("[Pegasus] Error setting height.", type("pegasus setheight"));
	}

	/**
	 * The horse's velocity is never reset, so each check sees the last value set, in the x,y,z
	 * form of Vector.toString.
	 */
	private void move(String velocity){
		server.getPluginManager().callEvent(new PlayerMoveEvent());
		assertEquals(velocity, horse.getVelocity().toString());
	}

	@Test
	public void flying(){
		type("pegasus");
		type("pegasus setheight 64");
		move("-2.0,-2.0,-4.0");
		type("pegasus setheight 100");
		// Flying is now off, so the move below is expected to find the velocity unchanged.
		type("pegasus");
		move("-2.0,-2.0,-4.0");
		type("pegasus");
		// Flying is back on, but nobody rides the horse, so the velocity is again expected to be
		// unchanged.
		op.setVehicle(null);
		move("-2.0,-2.0,-4.0");
		op.setVehicle(horse);
		move("-2.0,1.0,-4.0");
	}

	private boolean cancelled(Entity entity, DamageCause cause){
		EntityDamageEvent event = new EntityDamageEvent(entity, cause);
		server.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	@Test
	public void damage(){
		assertEquals(false, cancelled(op, DamageCause.FIRE));
		type("pegasus");
		// Once the op has a Pegasus, the horse's fall damage is cancelled but its fire damage is
		// not, while the op's fire damage is cancelled.
		assertEquals(true, cancelled(horse, DamageCause.FALL));
		assertEquals(false, cancelled(horse, DamageCause.FIRE));
		assertEquals(true, cancelled(op, DamageCause.FIRE));
	}
}
