// Stand-in of the game's API.
package net.risingworld.api.events;

public interface Listener {
}
