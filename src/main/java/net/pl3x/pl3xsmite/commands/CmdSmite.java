/*
 * Handles the smite command by choosing a lightning target from the number of arguments: four give
 * coordinates plus a world name, three give coordinates in the sender's own world, one names a
 * player, and none uses the block the sender is looking at. Each branch checks its own permission
 * node before acting. A label starting with "mega" first needs its own node and then repeats every
 * strike by a configured count. onCommand drives the whole flow, calling denied and getTargetBlock
 * as helpers.
 */
package main.java.net.pl3x.pl3xsmite.commands;

import main.java.net.pl3x.pl3xsmite.Pl3xSmite;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class CmdSmite implements CommandExecutor {
    
    private Pl3xSmite plugin;
    
    public CmdSmite(Pl3xSmite plugin) {
        this.plugin = plugin;
    }
    
    /**
     * Returns true only after telling the sender and logging the refusal, so callers can simply
     * return when it is true.
     */
    private boolean denied(CommandSender cs, String node) {
        if(!cs.hasPermission(node)) {
            cs.sendMessage(plugin.colorize("&cYou do not have permission for that command!"));
            plugin.log(cs.getName() + " was denied access to that command!");
            return true;
        }
        return false;
    }
    
    /**
     * Walks from the eye one unit at a time along the view direction and returns the first block
     * that is not air, or null if every probed point is air.
     */
    private Block getTargetBlock(Player player, int range) {
        Location loc = player.getEyeLocation();
        Vector dir = loc.getDirection().normalize();
        Block b = null;
        // The bound is inclusive, so a range of 100 probes 101 points and a range of 0 still
        // probes one. Each add moves the same Location in place, so every step continues from the
        // last point.
        for(int i=0; i<=range; i++) {
            b = loc.add(dir).getBlock();
            if(!b.getType().equals(Material.AIR)) {
                return b;
            }
        }
        return null;
    }
    
    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
        // Any other command name is refused with false.
        if(!cmd.getName().equalsIgnoreCase("smite")) return false;
        int strikeCount = 1;
        
        // The label is what the sender typed, so only an alias beginning with "mega" triggers the
        // multiplier.
        if(label.toLowerCase().startsWith("mega")) {
            if(denied(cs, "pl3xsmite.smite.mega")) return true;
            // Used directly as the loop count in every branch; with zero or a negative value no
            // lightning strikes, but the success message is still sent.
            strikeCount = plugin.getConfig().getInt("megasmite-multiplier", 15);
        }
        
        // Branches go from most to fewest arguments, so this one takes four or more and ignores
        // anything after the fourth.
        if(args.length > 3) { //smite coordinates
            if(denied(cs, "pl3xsmite.smite.coords")) return true;
            
            int x, y, z;
            try {
                x = Integer.parseInt(args[0]);
                y = Integer.parseInt(args[1]);
                z = Integer.parseInt(args[2]);
            } catch(NumberFormatException e) {
                cs.sendMessage(plugin.colorize("&4Error: &cCoordinates must be whole numbers!"));
                return true;
            }
            
            World world = plugin.getServer().getWorld(args[3]);
            if(world == null) {
                cs.sendMessage(plugin.colorize("&4Error: &cWorld does not exist!"));
                return true;
            }
            
            Location loc = new Location(world, x, y, z);
            for(int i=0; i<strikeCount; i++) {
                loc.getWorld().strikeLightning(loc);
            }
            cs.sendMessage(plugin.colorize("&bSmiting " + x + ", " + y + ", " + z + " in " + world.getName() + "!"));
            return true;
        }
        
        // Exactly three arguments: a console sender has no world to fall back on, so it is
        // refused, but only after the permission check.
        if(args.length > 2) { //smite coordinates but using sender's world
            if(denied(cs, "pl3xsmite.smite.coords")) return true;
            if(!(cs instanceof Player)) {
                cs.sendMessage(plugin.colorize("&4This command is only available to players!"));
                return true;
            }
            
            int x, y, z;
            try {
                x = Integer.parseInt(args[0]);
                y = Integer.parseInt(args[1]);
                z = Integer.parseInt(args[2]);
            } catch(NumberFormatException e) {
                cs.sendMessage(plugin.colorize("&4Error: &cCoordinates must be whole numbers!"));
                return true;
            }
            
            Location loc = new Location(((Player) cs).getWorld(), x, y, z);
            for(int i=0; i<strikeCount; i++) {
                loc.getWorld().strikeLightning(loc);
            }
            cs.sendMessage(plugin.colorize("&dSmiting " + x + ", " + y + ", " + z + " in " + ((Player) cs).getWorld().getName() + "!"));
            return true;
        }
        
        // Exactly two arguments match no form and are rejected without any permission check.
        if(args.length > 1) {
            cs.sendMessage(plugin.colorize("&4Error: &cUnknown cordinates!"));
            return true;
        }
        
        if(args.length > 0) { //smite player
            if(denied(cs, "pl3xsmite.smite.player")) return true;
            
            // A null result means no online player matched the given name.
            Player target = plugin.getServer().getPlayer(args[0]);
            if(target == null) {
                cs.sendMessage(plugin.colorize("&4Error: &cPlayer not found!"));
                return true;
            }
            
            for(int i=0; i<strikeCount; i++) {
                target.getWorld().strikeLightning(target.getLocation());
            }
            cs.sendMessage(plugin.colorize("&bSmiting " + target.getDisplayName() + "!"));
            return true;
        }
        
        // Reached only with no arguments, aiming at the block in the sender's line of sight.
        if(denied(cs, "pl3xsmite.smite.look")) return true;
        
        if(!(cs instanceof Player)) {
            cs.sendMessage(plugin.colorize("&4This command is only available to players!"));
            return true;
        }
        
        // The look distance comes from config, defaulting to 100 blocks.
        Block block = getTargetBlock((Player) cs, plugin.getConfig().getInt("max-look-distance", 100));
        if(block == null) {
            cs.sendMessage(plugin.colorize("&4Error: &cCannot smite there!"));
            return true;
        }
        
        for(int i=0; i<strikeCount; i++) {
            ((Player) cs).getWorld().strikeLightning(block.getLocation());
        }
        
        cs.sendMessage(plugin.colorize("&bSmiting!"));
        return true;
    }
}
