/*
 * Plays a coloured block-break effect, like a blood splash, at the spot of any entity hurt by
 * another entity, with the colour and filters read from SettingsManager's config. On enable it
 * starts metrics, registers itself as its own listener and sets up settings. Each damage event
 * reloads the config before checking it. With PlayerOnly true only player damagers count, and in
 * either mode a player damager in creative or spectator is skipped when NoCreative or NoSpectator
 * is set.
 */
package me.cymetra.everythingpvp;

import java.io.IOException;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class EverythingPvP extends JavaPlugin implements Listener {
    @Override
    public void onEnable() {
        // If metrics fail to start, the error is only logged and enabling goes on to register the
        // listener and set up settings.
        try {
            Metrics metrics = new Metrics(this);
            metrics.start();
        } catch (IOException e) {
            getLogger().severe("Could not connect to Metrics!");
        }

        // The plugin instance is also the listener, so its @EventHandler method gets the damage
        // events.
        getServer().getPluginManager().registerEvents(this, this);
        SettingsManager.getInstance().setup(this);
    }

    @EventHandler
    public void onEntityDamage(EntityDamageByEntityEvent e) {
        // The config is reloaded on each damage event, before any setting below is read.
        SettingsManager.getInstance().reloadConfig();

        if (SettingsManager.getInstance().getConfig().getBoolean("PlayerOnly")) {
            // Non-player damagers, such as mobs or arrows, end the handler here with no effect.
            if (e.getDamager().getType() != EntityType.PLAYER) {
                return;
            }

            // The cast holds because the type check above passed.
            Player p = (Player) e.getDamager();
            if (SettingsManager.getInstance().getConfig().getBoolean("NoCreative") && p.getGameMode() == GameMode.CREATIVE) {
                return;
            }

            if (SettingsManager.getInstance().getConfig().getBoolean("NoSpectator") && p.getGameMode() == GameMode.SPECTATOR) {
                return;
            }

            // Lowercasing makes the match case-insensitive, so "Green" picks the emerald block.
            switch (SettingsManager.getInstance().getConfig().getString("Blood").toLowerCase()) {
                case "red":
                    // STEP_SOUND with a block material shows that block's break particles and
                    // sound at the victim's location, and the block's colour stands for the blood
                    // colour.
                    e.getDamager().getWorld().playEffect(e.getEntity().getLocation(), Effect.STEP_SOUND, Material.REDSTONE_BLOCK);
                    break;

                case "green":
                    e.getDamager().getWorld().playEffect(e.getEntity().getLocation(), Effect.STEP_SOUND, Material.EMERALD_BLOCK);
                    break;

                case "blue":
                    e.getDamager().getWorld().playEffect(e.getEntity().getLocation(), Effect.STEP_SOUND, Material.LAPIS_BLOCK);
                    break;

                case "yellow":
                    e.getDamager().getWorld().playEffect(e.getEntity().getLocation(), Effect.STEP_SOUND, Material.GOLD_BLOCK);
                    break;

                case "black":
                    e.getDamager().getWorld().playEffect(e.getEntity().getLocation(), Effect.STEP_SOUND, Material.COAL_BLOCK);
                    break;

                case "white":
                    e.getDamager().getWorld().playEffect(e.getEntity().getLocation(), Effect.STEP_SOUND, Material.IRON_BLOCK);
                    break;

                // The default repeats the red case, so an unlisted colour name still gives red.
                default:
                    e.getDamager().getWorld().playEffect(e.getEntity().getLocation(), Effect.STEP_SOUND, Material.REDSTONE_BLOCK);
                    break;
            }
        } else {
            // In this mode any damager type triggers the effect, and only player damagers also go
            // through the game mode filters.
            if (e.getDamager().getType() == EntityType.PLAYER) {
                Player p = (Player) e.getDamager();
                if (SettingsManager.getInstance().getConfig().getBoolean("NoCreative") && p.getGameMode() == GameMode.CREATIVE) {
                    return;
                }

                if (SettingsManager.getInstance().getConfig().getBoolean("NoSpectator") && p.getGameMode() == GameMode.SPECTATOR) {
                    return;
                }
            }

            // This switch matches the one in the PlayerOnly branch, so a change to the colour
            // mapping must be made in both.
            switch (SettingsManager.getInstance().getConfig().getString("Blood").toLowerCase()) {
                case "red":
                    e.getDamager().getWorld().playEffect(e.getEntity().getLocation(), Effect.STEP_SOUND, Material.REDSTONE_BLOCK);
                    break;

                case "green":
                    e.getDamager().getWorld().playEffect(e.getEntity().getLocation(), Effect.STEP_SOUND, Material.EMERALD_BLOCK);
                    break;

                case "blue":
                    e.getDamager().getWorld().playEffect(e.getEntity().getLocation(), Effect.STEP_SOUND, Material.LAPIS_BLOCK);
                    break;

                case "yellow":
                    e.getDamager().getWorld().playEffect(e.getEntity().getLocation(), Effect.STEP_SOUND, Material.GOLD_BLOCK);
                    break;

                case "black":
                    e.getDamager().getWorld().playEffect(e.getEntity().getLocation(), Effect.STEP_SOUND, Material.COAL_BLOCK);
                    break;

                case "white":
                    e.getDamager().getWorld().playEffect(e.getEntity().getLocation(), Effect.STEP_SOUND, Material.IRON_BLOCK);
                    break;

                default:
                    e.getDamager().getWorld().playEffect(e.getEntity().getLocation(), Effect.STEP_SOUND, Material.REDSTONE_BLOCK);
                    break;
            }
        }
    }
}
