/** Stand-in for Bukkit's Material. */
package org.bukkit;

public enum Material {
    REDSTONE_BLOCK, EMERALD_BLOCK, LAPIS_BLOCK, GOLD_BLOCK, COAL_BLOCK, IRON_BLOCK
}
