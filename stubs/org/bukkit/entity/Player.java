// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
    private final String name;
    private ItemStack hand;
    private final Inventory inventory = new Inventory();

    public Player(String name) { this.name = name; }
    public String getName() { return name; }
    public boolean isOnline() { return Bukkit.getServer().getPlayer(getName()) == this; }
    public ItemStack getItemInHand() { return hand; }
    public void setItemInHand(ItemStack hand) { this.hand = hand; }
    public Inventory getInventory() { return inventory; }
    public void updateInventory() { sendMessage("hand: " + hand + ", inventory: " + inventory); }

    public static class Inventory extends ArrayList<ItemStack> {
        public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
            var left = new HashMap<Integer, ItemStack>();
            // Each stack takes a new slot until there are 36; Bukkit's addItem also tops up
            // matching partial stacks.
            for (int i = 0; i < stacks.length; i++) if (size() < 36) add(stacks[i]); else left.put(i, stacks[i]);
            return left;
        }
    }
}
