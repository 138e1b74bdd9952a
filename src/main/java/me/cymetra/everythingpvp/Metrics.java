package me.cymetra.everythingpvp;

import java.io.IOException;
import java.net.URL;

import org.bukkit.plugin.java.JavaPlugin;

/** Reports the plugin to the statistics server at metrics.url; unset, that URL is malformed. */
public class Metrics {
    private final JavaPlugin plugin;

    public Metrics(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    public void start() throws IOException {
        new URL(System.getProperty("metrics.url") + "?plugin=" + plugin.getName()).openStream().close();
    }
}
