/*
 * Handles /head for players by giving the sender a player skull owned by the single argument and
 * named with the shared decor-head label. Non-player senders are refused with false. So are
 * senders with neither the decorheads.head permission nor operator status. Any other argument
 * count only sends a usage hint.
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

public class HeadCommand implements CommandExecutor {

	DecorHeads plugin;
    public HeadCommand (DecorHeads PassedPlugin) 
    {
    	plugin = PassedPlugin;
    }
    
	public final Logger logger = Logger.getLogger("Minecraft");
	public static final String logPrefix = "(DecorHeads) ";
	public static final String msgPrefix = ChatColor.DARK_GRAY + "(" + ChatColor.GOLD + "DecorHeads" + ChatColor.DARK_GRAY + ") " + ChatColor.GRAY;
	public static final String decorheadname = "DecorHead";
	
	@Override
	public boolean onCommand(final CommandSender sender, Command cmd, String label, final String[] args) {
		if (!(sender instanceof Player)) {
			return false;
		}
		final Player target = (Player) sender;
		// Access needs the permission or op. When this outer test passes, the inner one is always
		// true, so every refused player gets the message.
		if (!target.hasPermission("decorheads.head") && !target.isOp()){
			if (!target.hasPermission("decorheads.head") || !target.isOp()){
				target.sendMessage(msgPrefix + ChatColor.RED + "You do not have permission to execute this command!"); 
			}
			return false;
		}
		if (args.length == 0){
			target.sendMessage(msgPrefix + ChatColor.GRAY + "Please do /head [name] to spawn a player's head!");
	        } else if(args.length == 1){
	        	final ItemStack dhead = new ItemStack(Material.SKULL_ITEM);
	        	// Data value 3 selects the player-head variant of the skull item, the variant
	        	// whose owner decides the shown skin.
	        	dhead.setDurability((short) 3);
	    		SkullMeta skullMeta = (SkullMeta) dhead.getItemMeta();
	    		// The name is used exactly as typed, e.g. /head Steve gives a skull owned by
	    		// Steve.
	    		skullMeta.setOwner(args[0]);
	    		skullMeta.setDisplayName(decorheadname);
	    		dhead.setItemMeta(skullMeta);
	    		target.getInventory().addItem(dhead);
	        	target.sendMessage(msgPrefix + ChatColor.GRAY + "You now have " + args[0] + "'s head!");
	        	// Only a granted head returns true. The hint branches fall through to false, which
	        	// Bukkit answers by also showing the command's usage.
	        	return true;
	        } else if (args.length >= 2) {
	          	  target.sendMessage(msgPrefix + ChatColor.GRAY + "Please do /head [name] to spawn a player's head!");
	        }
		return false;
	}

}
