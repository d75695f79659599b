// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
    final World world;
    double x, y, z;
    Vector direction;

    public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }

    public World getWorld() { return world; }
    /**
     * Null unless set, unlike Bukkit, which computes it from yaw and pitch.
     */
    public Vector getDirection() { return direction; }
    public Block getBlock() { return new Block(new Location(world, Math.floor(x), Math.floor(y), Math.floor(z))); }

    public Location add(Vector vector) { x += vector.x; y += vector.y; z += vector.z; return this; }

    public Location clone() { Location copy = new Location(world, x, y, z); copy.direction = direction; return copy; }
}
