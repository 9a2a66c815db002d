package com.elralor.jellylegs.api;

import com.elralor.jellylegs.JellyLegs;

import org.bukkit.entity.Player;

public class JellyLegsAPI {

    private final JellyLegs plugin;

    /**
     * The constructor when calling the api
     * @param plugin - requires the plugin via a constructor parameter
     */
    public JellyLegsAPI(JellyLegs plugin) {
        this.plugin = plugin;
    }

    /**
     * Getter for the JellyLegs status
     * @param player - requires a player object to key the data value
     * @return boolean - true or false only
     */
    public boolean getStatus(Player player) {
        // Keys take the form "players.<uuid>". A player with no entry reads as false.
        return plugin.getData().getBoolean("players." + player.getUniqueId());
    }

    /**
     * Setter for the player's JellyLegs status
     * @param player - requires a Player object
     * @param status - requires status
     */
    public void setStatus(Player player, Boolean status) {
        // A null status removes the key, so getStatus then returns false.
        plugin.getData().set("players." + player.getUniqueId(), status);
        // The file is written on every call, so each change is saved at once.
        plugin.getConfigManager().save("data.yml");
    }
}
