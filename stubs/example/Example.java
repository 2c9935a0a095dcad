// Stand-in of another plugin that offers a menu.
package example;

import net.risingworld.api.Plugin;
import net.risingworld.api.objects.Player;

public abstract class Example extends Plugin {

	public void onEnable() {
	}

	public void onDisable() {
	}

	public String getPublicName() {
		return getClass().getSimpleName();
	}

	public void mainGui(Player player) {
		player.sendTextMessage(getPublicName() + " answered");
	}
}
