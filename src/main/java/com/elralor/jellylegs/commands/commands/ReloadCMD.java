package com.elralor.jellylegs.commands.commands;

import com.elralor.jellylegs.JellyLegs;
import com.elralor.jellylegs.commands.SubManager;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class ReloadCMD extends SubManager {

    //Creates a Reload subcommand
    public ReloadCMD(JellyLegs plugin) {
        super(plugin);
    }

    /**
     * The success message is read and sent before the reload, so an edited commands.reload.success
     * only shows from the next reload. config.yml is reloaded first, then data.yml. Either
     * jellylegs.cmd.reload or jellylegs.* grants access.
     */
    @Override
    public void onCommand(CommandSender sender, String[] args, JellyLegs plugin) {

        //If args is equal to one;
        if (args.length == 1) {

            //If the sender has the correct permission;
            if (sender.hasPermission("jellylegs.cmd.reload") || sender.hasPermission("jellylegs.*")) {
                //Send Success Message
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("commands.reload.success")));

                //Reload the config in-game
                plugin.getConfigManager().reload("config.yml");

                //Reload the data on-demand
                plugin.getConfigManager().reload("data.yml");

            //If the sender does not have correct permission
            } else {
                //Send No-Permission Message
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no-permission")));
            }
            //If the sender uses more args than just /jl reload;
        } else {
            //Send Error Message
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("commands.error")));
        }
    }

    @Override
    public String name() {
        return "reload";
    }

    @Override
    public String info() {
        return "Reload the plugin's files";
    }

    @Override
    public String[] aliases() {
        // There are no aliases, so only "reload" reaches this command.
        return new String[]{};
    }
}
