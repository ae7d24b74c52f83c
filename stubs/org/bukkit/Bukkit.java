// Stand-in for Bukkit and a server: main runs the plug-in on input lines.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static final Map<String, Player> players = new HashMap<>();

    public static Bukkit getServer() { return new Bukkit(); }
    /**
     * Returns a new sender on each call, whereas Bukkit returns one console sender.
     */
    public static CommandSender getConsoleSender() { return () -> "console"; }
    /**
     * Matches only the exact, case-sensitive name, whereas Bukkit's getPlayer also accepts a
     * case-insensitive name prefix.
     */
    public Player getPlayer(String name) { return players.get(name); }

    public static void main(String[] args) throws Exception {
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        var plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(args.length > 0 ? args[0] : "plugins", (String) yml.get("name"));
        plugin.onEnable();
        for (var input = new Scanner(System.in); input.hasNextLine();) {
            var words = input.nextLine().split(" ");
            var sender = words[0].equals("console") ? getConsoleSender() : players.get(words[0]);
            if (words[0].equals("join")) {
                var player = new Player(words[1]);
                for (int i = 2; i < words.length; i += 2) player.getInventory().add(new ItemStack(Material.valueOf(words[i]), Integer.parseInt(words[i + 1])));
                player.setItemInHand(player.getInventory().remove(0));
                players.put(words[1], player);
            } else if (!plugin.onCommand(sender, new Command(), words[1], Arrays.copyOfRange(words, 2, words.length))) {
                sender.sendMessage(((Map<String, Map<String, String>>) yml.get("commands")).get(words[1]).get("usage").replace("<command>", words[1]));
            }
        }
        plugin.onDisable();
    }
}
