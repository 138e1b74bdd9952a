/** Stand-in for Bukkit's World. */
package org.bukkit;

public interface World {
    void playEffect(Location location, Effect effect, Object data);
}
