/** Stand-in for a Bukkit server: starts the plugin that plugin.yml names and hands it hits from standard input. */
package org.bukkit;

import java.io.File;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface implemented by the server software; this stub is a class with
 * its own main loop.
 */
public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.init(server, description.get("name"), new File(args.length > 0 ? args[0] : "plugins"));
        plugin.onEnable();

        World world = (location, effect, data) -> System.out.println(effect + " " + data + " at " + location);
        Fighter zombie = new Fighter(EntityType.ZOMBIE, GameMode.SURVIVAL, world, new Location(0, 64, 0));
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            Fighter damager = new Fighter(EntityType.valueOf(in.next()), GameMode.valueOf(in.next()), world, new Location(1, 64, 0));
            server.getPluginManager().callEvent(new EntityDamageByEntityEvent(damager, zombie));
        }
    }

    private record Fighter(EntityType getType, GameMode getGameMode, World getWorld, Location getLocation) implements Player {
    }
}
