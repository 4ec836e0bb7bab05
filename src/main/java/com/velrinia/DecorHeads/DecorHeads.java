/*
 * Plugin entry point: on enable it binds the head and headload commands to their executors, each
 * given this plugin instance, and logs a line. It then makes sure the config exists on disk. On
 * disable it logs again and saves the config, which headload reads its entries from.
 */
package com.velrinia.DecorHeads;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class DecorHeads extends JavaPlugin implements Listener {

	public static DecorHeads plugin;
	public final Logger logger = Logger.getLogger("Minecraft");
	public static final String logPrefix = "(DecorHeads) ";
	public static final String msgPrefix = ChatColor.DARK_GRAY + "(" + ChatColor.GOLD + "DecorHeads" + ChatColor.DARK_GRAY + ") " + ChatColor.GRAY;

    public void onEnable(){
    	this.getCommand("head").setExecutor(new HeadCommand(this));
    	this.getCommand("headload").setExecutor(new HeadLoadCommand(this));

    	PluginDescriptionFile p = this.getDescription();
        logger.info(p.getName() + " Version" + p.getVersion() + ChatColor.GRAY + " has been enabled!");
        // copyDefaults(true) merges default keys missing from the loaded config, so the following
        // saveConfig writes them to disk.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

    public void onDisable(){
    	PluginDescriptionFile p = this.getDescription();
        logger.info(p.getName() + " Version" + p.getVersion() + ChatColor.GRAY + " has been disabled!");
        saveConfig();
    }

	public static final String decorheadname = "DecorHead";
}
