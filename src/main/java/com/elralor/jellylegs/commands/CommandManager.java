package com.elralor.jellylegs.commands;

import com.elralor.jellylegs.JellyLegs;
import com.elralor.jellylegs.commands.commands.HelpCMD;
import com.elralor.jellylegs.commands.commands.ReloadCMD;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommandManager implements CommandExecutor {

    //Variables
    private final JellyLegs plugin;
    private final List<SubManager> commands = new ArrayList<>();

    //CommandManager constructor requires the plugin.
    public CommandManager(JellyLegs plugin) {
        this.plugin = plugin;
    }

    //Register the subcommands and handle /jl.
    public void setup() {
        //Add the subcommands
        commands.add(new HelpCMD(plugin));
        commands.add(new ReloadCMD(plugin));
        //Make this the executor of /jl
        plugin.getCommand("jl").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        //If a subcommand word was given;
        if (args.length > 0) {
            //Loop through the subcommands
            for (SubManager subCommand : commands) {
                //If the word is its name or one of its aliases, run it with the whole args.
                if (subCommand.name().equalsIgnoreCase(args[0]) || Arrays.stream(subCommand.aliases()).anyMatch(args[0]::equalsIgnoreCase)) {
                    subCommand.onCommand(sender, args, plugin);
                    return true;
                }
            }
        }
        //No or an unknown subcommand: send Error message.
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("commands.error")));
        return true;
    }
}
