// Stand-in for the Bukkit API.
package org.bukkit.util;

public class Vector {
    public double x, y, z;

    public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    /**
     * Returns a new vector, unlike Bukkit, which normalizes this one in place and returns it.
     */
    public Vector normalize() {
        double length = Math.sqrt(x * x + y * y + z * z);
        return new Vector(x / length, y / length, z / length);
    }
}
