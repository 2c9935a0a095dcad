package com.daltavio.plugincentral;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import net.risingworld.api.Plugin;
import net.risingworld.api.events.EventMethod;
import net.risingworld.api.events.Listener;
import net.risingworld.api.events.player.PlayerCommandEvent;
import net.risingworld.api.events.player.PlayerConnectEvent;
import net.risingworld.api.objects.Player;

/* ******************************************************************************************************************* */
public class PluginCentral extends Plugin implements Listener {

protected static final String	localeLanguageDef = "en";	// Default language

/** Settings. These can be overriden from file 'settings.properties' */
protected static	String	commandPrefix = "/pc";
protected static	Locale	locale;						// Initialised by initSettings()
public static final String version = "0.1.0";
public static final String publicName = "Plug-in Central";		// Public name of this plugin

/**
 * Parameter list of the mainGui(Player) method that other plugins must expose.
 */
private static final Class[] mainGuiClasses = { Player.class };

private static Menu		menu = null;			// Built on the first player connection

protected static Plugin	pluginCentral;

private static Map<String,Integer> plugins;		// name -> ID

/** Overriding inherited method, called on load of the plugin. */
@Override
public void onEnable()
    {
	pluginCentral = this;
	// Settings come first because Msgs.init needs the locale.
	initSettings();
	Msgs.init(getPath(), locale);		// Initialise messages, if needed

	// Trigger action on player connection
	registerEventListener(this);

	System.out.println("PLUGIN-CENTRAL " + version + " loaded successfully!");
    }


/** Overriding inherited method, called when the plugin is unloaded. */
@Override
public void onDisable()
    {
	unregisterEventListener(this);
	System.out.println("PLUGIN-CENTRAL " + version + " unloaded successfully!");
    }


@EventMethod
public void onPlayerConnect(PlayerConnectEvent event) {
	// Must run before the menu is built, because the menu loop reads plugins.
	initPlugins();				// Build the list of plugins, if not done yet
	if (menu == null) {			// Generate the menu only once
		menu = new Menu(this);
		for (Map.Entry<String,Integer> entry: plugins.entrySet()) {		// Add all available plugins to the menu
			menu.addItem(entry.getKey(), entry.getValue(), null);
	      }
   	}
  }


 @EventMethod
 public void onPlayerCommand(PlayerCommandEvent event)
     {
 	String[] cmd = event.getCommand().split(" ");
 	// Only the first word must equal the prefix exactly; case matters and any arguments are
 	// ignored.
 	if (cmd[0].equals(commandPrefix))
 		showMainGui(event.getPlayer());		// Command matched
     }


/** Show the main GUI (the menu) to a player. */
public void showMainGui(Player player) {
	if (plugins.size() < 1)
		player.sendTextMessage(Msgs.msg[1]);
	else
		menu.show(player);
}


/** Call the mainGui method of another plugin.
 *  @param player - the player calling the menu item
 *  @param pluginId - the ID of the plugin to call
 *  @return true if the method was correctly invoked or the plugin does not exist, false otherwise
 */
public static boolean invokePluginMainGui(Player player, int pluginId) {
	Method method;
	Plugin plugin = pluginCentral.getPluginByID(pluginId);
	if (plugin == null)
		return true;		// OK, but plugin simply does not exist
	// Every reflection failure, including an exception thrown inside mainGui, is swallowed and
	// reported only as false.
	try {
		method = plugin.getClass().getMethod("mainGui", mainGuiClasses);
		if (method != null) {
			method.invoke(plugin, player);		// Call the method
			return true;
		}
		return false;		// Missing mainGui method
		}
	catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
	}
	return false;
}


/** Build the list of available plugins, if not already initialised. */
private void initPlugins() {
	if (plugins != null)
		return;					// Already initialised
	plugins = new TreeMap<String,Integer>();
	Plugin plugin;
	Method method;
	int i = 0;
	boolean processed = false;
	// IDs are probed upward from 0. An NPE before any plugin is found skips that ID; an NPE after
	// one has been found, or a null result, ends the scan.
	while (true) {
		try {
			plugin = getPluginByID(i);
		} catch (NullPointerException e) {	// getPluginByID may throw instead of returning null for some IDs
			if (processed)
				return;			// Reached end of plugins array
			else
				++i;
			continue;
		}
		++i;
		if (plugin == null)
			break;				// Reached end of plugins array
		processed = true;
		try {
			// Only plugins with both a non-null getPublicName() and a mainGui(Player) are listed;
			// any reflection failure just skips that plugin.
			method = plugin.getClass().getMethod("getPublicName");
			if (method == null)
				continue;
			String publicName = (String) method.invoke(plugin);
			if (publicName == null)
				continue;
			method = plugin.getClass().getMethod("mainGui", mainGuiClasses);
			if (method == null)
				continue;
			// Names are keys, so two plugins with the same public name keep only the later ID. The
			// TreeMap keeps them sorted by name for the menu.
			plugins.put(publicName, i - 1);		// i has already been incremented past this plugin's ID
		}
		catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
		}
	}
}


/** Initialise global settings, if needed. */
private void initSettings()
    {
    Properties	settings = new Properties();
    String strLocale;
    try
	{
	FileInputStream in = new FileInputStream(getPath() + "/settings.properties");
	settings.load(in);
	in.close();
	// The file value gets a "/" prepended, so "command=pc" gives "/pc".
	commandPrefix = "/" + settings.getProperty("command", commandPrefix.substring(1));
	strLocale = settings.getProperty("locale", localeLanguageDef);
	}
    catch(IOException e) {
		strLocale = localeLanguageDef;
    	}

    // "en-US-x" gives language, country and variant; an empty country part, as in "en--x", falls
    // back to the language alone.
    String[] localeParams = strLocale.split("-");
    if(localeParams.length > 0) {
    	if (localeParams.length > 1 && localeParams[1].length() > 0) {
        	if (localeParams.length > 2 && localeParams[2].length() > 0)
        		locale = new Locale(localeParams[0], localeParams[1], localeParams[2]);
        	else
        		locale = new Locale(localeParams[0], localeParams[1]);
    	} else {
    		locale = new Locale(localeParams[0]);
    	}
    } else {
		locale = new Locale(localeLanguageDef);
    }

    }


 }
