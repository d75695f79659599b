/*
 * Plugin entry point: it writes the default config, then binds the smite command to a CmdSmite
 * executor.
 */
package main.java.net.pl3x.pl3xsmite;

import main.java.net.pl3x.pl3xsmite.commands.CmdSmite;

import org.bukkit.plugin.java.JavaPlugin;

public class Pl3xSmite extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        getCommand("smite").setExecutor(new CmdSmite(this));
    }

    public String colorize(String text) {
        // Letter case is kept, so "&C" becomes "§C"; a code outside the class, such as "&z", is
        // left alone.
        return text.replaceAll("(?i)&([0-9a-fk-or])", "\u00a7$1");
    }

    public void log(String text) {
        getLogger().info(text);
    }
}
