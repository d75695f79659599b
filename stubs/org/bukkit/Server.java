// Stand-in for a Bukkit server, run from the console.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final World world = new World("world");
    private final Map<String, Player> players = new HashMap<>();

    public World getWorld(String name) { return world.getName().equals(name) ? world : null; }
    public Player getPlayer(String name) { return players.get(name); }

    /**
     * Unlike Bukkit, whose Server is an interface, this drives the plugin from console lines:
     * "join name x y z dx dy dz permissions..." adds a player, and "sender command args" runs a
     * command as a joined player or "console".
     */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.init(server, description);
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while(in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.split(" ");
            CommandSender sender = words[0].equals("console") ? new CommandSender("console", null) : server.players.get(words[0]);
            if(words[0].equals("join") && words.length > 7) {
                double[] numbers = Arrays.stream(words, 2, 8).mapToDouble(Double::parseDouble).toArray();
                Location location = new Location(server.world, numbers[0], numbers[1], numbers[2]);
                location.direction = new Vector(numbers[3], numbers[4], numbers[5]);
                server.players.put(words[1], new Player(words[1], Arrays.asList(words).subList(8, words.length), location));
            } else if(sender != null && words.length > 1 && plugin.getCommand(words[1]) != null) {
                plugin.getCommand(words[1]).execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
            } else {
                System.out.println("Unknown sender or command: " + line);
            }
        }
    }
}
