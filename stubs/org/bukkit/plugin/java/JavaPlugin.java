// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    private Server server;
    private String name;
    private FileConfiguration config;

    public void init(Server server, Map<String, Object> description) {
        this.server = server;
        name = (String) description.get("name");
        ((Map<String, Map<String, List<String>>>) description.get("commands")).forEach((commandName, properties) -> {
            Command command = new Command(commandName);
            commands.put(commandName, command);
            properties.get("aliases").forEach(alias -> commands.put(alias, command));
        });
    }

    public void onEnable() {}
    public Server getServer() { return server; }
    public Logger getLogger() { return Logger.getLogger(name); }
    public Command getCommand(String name) { return commands.get(name); }
    /**
     * Null until saveDefaultConfig has run, unlike Bukkit, which loads the config on first call.
     */
    public FileConfiguration getConfig() { return config; }

    public void saveDefaultConfig() {
        File file = new File("plugins/" + name, "config.yml");
        file.getParentFile().mkdirs();
        try {
            if(!file.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
            // Loading here is stub-only: Bukkit's saveDefaultConfig just copies the bundled file
            // when it is missing.
            config = new Yaml().loadAs(new String(Files.readAllBytes(file.toPath())), FileConfiguration.class);
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
