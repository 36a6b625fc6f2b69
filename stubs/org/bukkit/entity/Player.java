// Stand-in for Bukkit's Player, online while it exists; keeps its chat.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
	public final List<String> messages = new ArrayList<String>();
	private final boolean op;

	public Player(boolean op, Location location){
		super(location);
		this.op = op;
	}

	public boolean isOnline(){
		return true;
	}

	@Override
	public boolean isOp(){
		return op;
	}

	@Override
	public void sendMessage(String message){
		// Strips colour codes, which Bukkit would send through to the client.
		String chat = message.replaceAll("\u00A7.", "");
		messages.add(chat);
		System.out.println("[chat] " + chat);
	}
}
