// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

public interface CommandSender {
    String getName();
    /**
     * Prints to standard output, prefixed with the name and stripped of colour codes.
     */
    default void sendMessage(String message) { System.out.println("[" + getName() + "] " + message.replaceAll("\u00a7.", "")); }
}
