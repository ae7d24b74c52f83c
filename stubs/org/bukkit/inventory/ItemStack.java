// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;

public record ItemStack(Material type, int amount) {
    /**
     * Gives an amount of 0 here, whereas Bukkit's constructor gives 1.
     */
    public ItemStack(Material type) { this(type, 0); }
    @Override public ItemStack clone() { return new ItemStack(type, amount); }
    public Material getType() { return type; }
    @Override public String toString() { return amount + " " + type; }
}
