package com.elralor.jellylegs.listener;

import com.elralor.jellylegs.JellyLegs;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class EntityListener implements Listener {

    private final JellyLegs plugin;

    public EntityListener(JellyLegs plugin) {
        this.plugin = plugin;
    }

    /**
     * Only fall damage to players is cancelled. Other causes and non-player entities pass through.
     * The stored status is checked first, and jellylegs.force cancels the damage regardless of
     * data.yml.
     */
    @EventHandler
    public void onEntityDamage(EntityDamageEvent entityDamageEvent) {
        //If the event Entity is an instance of a player
        if (entityDamageEvent.getEntity() instanceof Player) {
            //Create a player object
            Player player = (Player) entityDamageEvent.getEntity();
            //If the Entity Damage Event's cause is FALL
            if (entityDamageEvent.getCause() == EntityDamageEvent.DamageCause.FALL) {
                //If player has been noted as JL'd in data.yml or their JL has been forced.
                if (plugin.getApi().getStatus(player) || player.hasPermission("jellylegs.force")) {
                    //Cancel the event
                    entityDamageEvent.setCancelled(true);
                }
            }
        }
    }
}
