// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
    private final String name;
    private ItemStack hand;
    private final Inventory inventory = new Inventory();

    public Player(String name, ItemStack hand) { this.name = name; this.hand = hand; }
    public String getName() { return name; }
    public boolean isOnline() { return Bukkit.getServer().getPlayer(getName()) == this; }
    public ItemStack getItemInHand() { return hand; }
    public void setItemInHand(ItemStack hand) { this.hand = hand; }
    public Inventory getInventory() { return inventory; }
    public void updateInventory() { sendMessage("hand: " + hand + ", inventory: " + inventory); }

    public static class Inventory extends ArrayList<ItemStack> {
        public void addItem(ItemStack... stacks) { for (ItemStack stack : stacks) add(stack); }
    }
}
