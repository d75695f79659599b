// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

/**
 * A class built from a Location in this stub, whereas Bukkit's Block is an interface.
 */
public class Block {
    private final Location corner;

    public Block(Location corner) { this.corner = corner; }
    public Material getType() { return corner.getWorld().getType(corner); }
    public Location getLocation() { return corner; }
}
