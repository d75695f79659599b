// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Player extends CommandSender {
    private final Location location;

    public Player(String name, List<String> permissions, Location location) { super(name, permissions); this.location = location; }

    public World getWorld() { return location.getWorld(); }
    public Location getLocation() { return location; }
    /**
     * Fixed standing eye height, unlike Bukkit, which varies it with pose, such as sneaking.
     */
    public Location getEyeLocation() { return location.clone().add(new Vector(0, 1.62, 0)); }
    public String getDisplayName() { return getName(); }
}
