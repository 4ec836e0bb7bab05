/*
 * Handles /headload for players by looking up a lowercased name as a config key. For a known key
 * it gives a player skull owned by that entry's dat value and reports the entry's name value.
 * Senders need decorheads.headload or operator status. No argument sends a hint, and more than one
 * argument returns false with no message.
 */
package com.velrinia.DecorHeads;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class HeadLoadCommand implements CommandExecutor {

	DecorHeads plugin;
    public HeadLoadCommand (DecorHeads Plugin) 
    {
    	plugin = Plugin;
    }
    
	public final Logger logger = Logger.getLogger("Minecraft");
	public static final String logPrefix = "(DecorHeads) ";
	public static final String msgPrefix = ChatColor.DARK_GRAY + "(" + ChatColor.GOLD + "DecorHeads" + ChatColor.DARK_GRAY + ") " + ChatColor.GRAY;
	public static final String decorheadname = "DecorHead";
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			return false;
		}
		final Player target = (Player) sender;
		if (!target.hasPermission("decorheads.headload") && !target.isOp()){
			if (!target.hasPermission("decorheads.headload") || !target.isOp()){
				target.sendMessage(msgPrefix + ChatColor.RED + "You do not have permission to execute this command!"); 
			}
			return false;
		}
		if (args.length == 0){
			target.sendMessage(msgPrefix + ChatColor.GRAY + "Visit http://heads-list.example/ for a list of decorheads! Do /headload [name] to load a specific decorhead from the database!");
	        } else if(args.length == 1){
	        	// Lowercasing means /headload Creeper and /headload creeper both read the key
	        	// creeper, so config keys must be stored in lowercase to ever match.
	        	final String data = args[0].toLowerCase();
	        	// An unknown key replies and returns false, so Bukkit also shows the usage.
	        	if (!plugin.getConfig().contains(data)) {
	        		target.sendMessage(msgPrefix + ChatColor.GRAY + "Player not found in config!");
					return false;
				}
	        	if (plugin.getConfig().contains(data)){
	        		final ItemStack dhead = new ItemStack(Material.SKULL_ITEM);
	        		dhead.setDurability((short) 3);
	        		SkullMeta skullMeta = (SkullMeta) dhead.getItemMeta();
	        		// The owner is read from the key's dat child, e.g. creeper.dat for the key
	        		// creeper. The chat reply reads creeper.name the same way.
	        		skullMeta.setOwner(plugin.getConfig().getString(data + ".dat"));
	        		skullMeta.setDisplayName(decorheadname);
	        		dhead.setItemMeta(skullMeta);
	        		target.getInventory().addItem(dhead);
	        		target.sendMessage(msgPrefix + ChatColor.GRAY + "You now have a " + plugin.getConfig().getString(data + ".name") + " decorhead!");
	        	}
	        	return true;
	        }
		// Reached with two or more arguments, where false alone makes Bukkit show the command's
		// usage.
		return false;
}
}
