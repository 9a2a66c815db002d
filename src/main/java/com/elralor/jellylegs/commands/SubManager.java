package com.elralor.jellylegs.commands;

import com.elralor.jellylegs.JellyLegs;

import org.bukkit.command.CommandSender;

/**
 * Base for subcommands. onCommand receives args with the subcommand word at index 0, so a bare
 * subcommand has length 1.
 */
public abstract class SubManager {

    private final JellyLegs plugin;

    //SubManager constructor requires the plugin.
    public SubManager(JellyLegs plugin) {
        this.plugin = plugin;
    }

    //SubManagers require names to run logic
    public abstract String name();

    //SubManagers require information to display to the user.
    public abstract String info();

    //SubManagers require aliases to run when these have been issued by the user.
    public abstract String[] aliases();

    //SubManagers require an onCommand method to run after a subcommand.
    public abstract void onCommand(CommandSender sender, String[] args, JellyLegs plugin);

}
