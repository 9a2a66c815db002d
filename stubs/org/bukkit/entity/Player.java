// Stand-in for the server's player.
package org.bukkit.entity;

import java.util.Set;
import java.util.UUID;
import org.bukkit.command.CommandSender;

public class Player implements Entity, CommandSender {

    private final String name;
    private final Set<String> permissions;

    public Player(String name, Set<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public boolean hasPermission(String name) {
        // Exact match only; no defaults or op permissions, unlike Bukkit.
        return permissions.contains(name);
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
