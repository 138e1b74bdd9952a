/** Stand-in for Bukkit's Player. */
package org.bukkit.entity;

import org.bukkit.GameMode;

public interface Player extends Entity {
    GameMode getGameMode();
}
