// Stand-in of the game's API.
package net.risingworld.api.events.player;

import net.risingworld.api.objects.Player;

public class PlayerCommandEvent {

	private final Player player;
	private final String command;

	public PlayerCommandEvent(Player player, String command) {
		this.player = player;
		this.command = command;
	}

	public Player getPlayer() {
		return player;
	}

	public String getCommand() {
		return command;
	}
}
