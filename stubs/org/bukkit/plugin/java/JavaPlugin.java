// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public File dataFolder;

    public abstract void onEnable();
    public abstract void onDisable();
    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

    public File getDataFolder() { return dataFolder; }
    public Config getConfig() { return new Config(); }

    public void saveDefaultConfig() {
        dataFolder.mkdirs();
        try (var in = getClass().getResourceAsStream("/config.yml")) {
            // Throws if config.yml already exists, whereas Bukkit's saveDefaultConfig leaves an
            // existing file alone.
            Files.copy(in, dataFolder.toPath().resolve("config.yml"));
        } catch (IOException e) { throw new RuntimeException(e); }
    }

    public class Config {
        public String getString(String path) {
            try {
                return new Yaml().<Map<String, String>>load(Files.readString(dataFolder.toPath().resolve("config.yml"))).get(path);
            } catch (IOException e) { throw new RuntimeException(e); }
        }
    }
}
