// Stand-in for the Bukkit API; null permissions mean all of them.
package org.bukkit.command;

import java.util.List;

public class CommandSender {
    private final String name;
    private final List<String> permissions;

    public CommandSender(String name, List<String> permissions) { this.name = name; this.permissions = permissions; }

    public String getName() { return name; }
    public boolean hasPermission(String node) { return permissions == null || permissions.contains(node); }
    /**
     * Prints with a name prefix instead of delivering chat.
     */
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
