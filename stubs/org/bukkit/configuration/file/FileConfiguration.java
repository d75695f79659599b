// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
    /**
     * Dotted paths are not resolved.
     */
    public int getInt(String path, int def) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : def; }
}
