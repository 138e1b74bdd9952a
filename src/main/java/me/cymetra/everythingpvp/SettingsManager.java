package me.cymetra.everythingpvp;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/** Keeps the plugin's config.yml, written from the defaults on first start and read again on reload. */
public class SettingsManager {
    private static final SettingsManager instance = new SettingsManager();

    private File configFile;
    private YamlConfiguration config;

    public static SettingsManager getInstance() {
        return instance;
    }

    public void setup(JavaPlugin plugin) {
        plugin.saveDefaultConfig();
        configFile = new File(plugin.getDataFolder(), "config.yml");
        reloadConfig();
    }

    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(configFile);
    }

    public YamlConfiguration getConfig() {
        return config;
    }
}
