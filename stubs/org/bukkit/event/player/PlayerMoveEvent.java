// Stand-in for Bukkit's PlayerMoveEvent.
package org.bukkit.event.player;

/**
 * Carries no player or locations, unlike Bukkit's.
 */
public class PlayerMoveEvent {
}
