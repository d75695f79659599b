// Stand-in for the Bukkit API: a flat world, solid below y 64.
package org.bukkit;

public class World {
    private final String name;

    public World(String name) { this.name = name; }
    public String getName() { return name; }
    public Material getType(Location block) { return block.y < 64 ? Material.STONE : Material.AIR; }

    /**
     * Only prints, unlike Bukkit, which spawns a bolt and returns the strike.
     */
    public void strikeLightning(Location loc) {
        System.out.printf("Lightning strikes %.0f, %.0f, %.0f in %s%n", Math.floor(loc.x), Math.floor(loc.y), Math.floor(loc.z), name);
    }
}
