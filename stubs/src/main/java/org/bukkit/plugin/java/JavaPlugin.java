/** Stand-in for Bukkit's JavaPlugin, set up by the server. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Server;

public class JavaPlugin {
    private Server server;
    private String name;
    private File dataFolder;

    public void init(Server server, String name, File pluginsFolder) {
        this.server = server;
        this.name = name;
        this.dataFolder = new File(pluginsFolder, name);
    }

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    public String getName() {
        return name;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    /**
     * Bukkit returns a PluginLogger that prefixes messages with the plugin name; this stub returns
     * a plain named Logger.
     */
    public Logger getLogger() {
        return Logger.getLogger(name);
    }

    public void saveDefaultConfig() {
        File config = new File(dataFolder, "config.yml");
        dataFolder.mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if (!config.exists()) {
                Files.copy(in, config.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
