// Stand-in for the server: loads the plug-in that plugin.yml names, dispatches commands and runs a console.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    private static PluginManager pluginManager;
    private static final Map<String, PluginCommand> commands = new HashMap<>();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    /**
     * Bukkit has no such method; here each call drops the earlier plugin manager and command
     * executors.
     */
    public static JavaPlugin load(File pluginsFolder) throws Exception {
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        pluginManager = new PluginManager();
        commands.clear();
        ((Map<String, Object>) description.get("commands")).keySet().forEach(name -> commands.put(name, new PluginCommand()));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
        return plugin;
    }

    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" +");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /**
     * This console loop has no Bukkit counterpart: its join, as and damage lines create players,
     * send commands and fire damage events.
     */
    public static void main(String[] args) throws Exception {
        load(new File("plugins"));
        Map<String, Player> players = new HashMap<>();
        Player console = new Player("CONSOLE", Set.of()) {
            public boolean hasPermission(String name) {
                return true;
            }

            public void sendMessage(String message) {
                System.out.println(message);
            }
        };
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            List<String> words = Arrays.asList(in.nextLine().trim().split(" +"));
            List<String> rest = words.subList(Math.min(2, words.size()), words.size());
            if (words.get(0).equals("join")) {
                players.put(words.get(1), new Player(words.get(1), Set.copyOf(rest)));
            } else if (words.get(0).equals("as")) {
                dispatchCommand(players.get(words.get(1)), String.join(" ", rest));
            } else if (words.get(0).equals("damage")) {
                EntityDamageEvent event = new EntityDamageEvent(players.get(words.get(1)), EntityDamageEvent.DamageCause.valueOf(words.get(2)));
                pluginManager.callEvent(event);
                System.out.println(words.get(1) + (event.isCancelled() ? " took no damage" : " took damage"));
            } else if (!words.get(0).isEmpty()) {
                dispatchCommand(console, String.join(" ", words));
            }
        }
    }
}
