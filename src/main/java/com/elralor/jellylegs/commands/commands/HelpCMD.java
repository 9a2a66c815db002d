package com.elralor.jellylegs.commands.commands;

import com.elralor.jellylegs.JellyLegs;
import com.elralor.jellylegs.commands.SubManager;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

/**
 * Sends each line of commands.help, with '&' color codes translated. An empty list sends nothing.
 */
public class HelpCMD extends SubManager {

    //Creates a Help subcommand
    public HelpCMD(JellyLegs plugin) {
        super(plugin);
    }

    /**
     * Only a bare "help" is accepted. Any extra argument gets commands.error. Either
     * jellylegs.cmd.help or jellylegs.* grants access.
     */
    @Override
    public void onCommand(CommandSender sender, String[] args, JellyLegs plugin) {
        // If the args length is equal to 1;
        if (args.length == 1) {

            //If the sender has the correct permission;
            if (sender.hasPermission("jellylegs.cmd.help") || sender.hasPermission("jellylegs.*")) {
                //Create a for loop with a string object and loop through all the help messages from the config.
                for (String str : plugin.getConfig().getStringList("commands.help")) {
                    //Send the following colorized messages.
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', str));
                }

            //If the user does not have the correct permission.
            } else {
                //Send the following colorized message.
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no-permission")));
            }

        //In all cases that args length is not equal to 1.
        } else {
            //Send Error message.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("commands.error")));
        }
    }

    @Override
    public String name() {
        return "help";
    }

    @Override
    public String info() {
        return "Shows this help message";
    }

    @Override
    public String[] aliases() {
        // "h" and "hel" are accepted as alternatives to "help".
        return new String[]{"h", "hel"};
    }
}
