/*
 * Lets a player give the item in their hand to another online player named in the single argument,
 * with every reply text read from config keys and colour-translated from & codes. On enable the
 * default config is written only if absent. Player commands pass, in order, the non-air hand
 * check, the argument count, the target lookup, the online check and the self check before the
 * transfer; each failure sends a message and returns false.
 */
package me.cynevex.gifting;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    public static Main plugin;
    public final Logger logger = Logger.getLogger("Minecraft");

    @Override
    public void onEnable() {
        this.logger.info("Gifting Plugin Initiated");
        registerConfig();
    }

    @Override
    public void onDisable() {
        this.logger.info("Gifting Plugin Disabled");
    }
    
    /**
     * Copies the default config only when config.yml is missing, so existing edits survive a
     * restart.
     */
    public void registerConfig(){
    	File config = new File(this.getDataFolder(), "config.yml");
    	
    	if (!config.exists()){
    		Bukkit.getConsoleSender().sendMessage("[Gifting] - Config file not found, creating a config file.");
    		this.saveDefaultConfig();
    	}
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String commandrun, String[] args) {
		// Console senders are refused only for the "gift" label; for players the label is not
		// checked.
		if (!(sender instanceof Player)){
			if (commandrun.equalsIgnoreCase("gift")){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l(!) &cConsole Cannot Gift Items!"));
				return true;
			} else {
			    return false;
			}
		} else {
    		Player player = (Player) sender;
    		Material item = player.getItemInHand().getType();
    		if (item == Material.AIR){
    			player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("cannot-gift-air")));
    			return false;
    		} else {
    			// With no argument, the "cannot-gift-yourself" text is sent, not "improper-usage".
    			if (args.length == 0){
    				player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("cannot-gift-yourself")));
    				return false;
    			} else if (args.length == 1){
    				if (Bukkit.getServer().getPlayer(args[0]) != null){
    		    		if (Bukkit.getServer().getPlayer(args[0]).isOnline()){
    	    				if (!player.equals(Bukkit.getServer().getPlayer(args[0]))){
					    		// The clone is taken before the hand is cleared below, so the gift
					    		// keeps the stack's type, amount and meta.
					    		final ItemStack gift = player.getItemInHand().clone();
					    		// The configured text and the target name are colour-translated
					    		// together, then "!" is appended.
					    		player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("successfully-gifted") + args[0] ) + "!");
              					final Player receiver = Bukkit.getServer().getPlayer(args[0]);
              					player.setItemInHand(new ItemStack(Material.AIR));
              					try {
              						// Pauses the calling thread for 250 ms between emptying the
              						// giver's hand and filling the receiver's inventory.
              						TimeUnit.MILLISECONDS.sleep(250L);
              					} catch (InterruptedException e) {
							e.printStackTrace();
            					}
              					// addItem returns the stacks that did not fit; with one stack
              					// added there is at most one, and it goes back into the giver's
              					// hand.
              					receiver.getInventory().addItem(gift).values().forEach(player::setItemInHand);
              					player.updateInventory();
              					receiver.updateInventory();
              					receiver.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("received-gift-from") + player.getName()));
              					return true;
    	    				} else {
    	    					player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("cannot-gift-yourself")));
    	    					return false;
    	    				}
    		    		} else {
    		    			player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("player-offline")));
    		    			return false;
    		    		}
    	    		} else {
    	    			player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("invalid-player")));
    	    			return false;
    	    		}
    			} else {
    				// Two or more arguments reach this branch.
    				player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("improper-usage")));
    				return false;
    			}
    		}
		}
    }
}
