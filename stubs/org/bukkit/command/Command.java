// Stand-in for the server's command.
package org.bukkit.command;

public abstract class Command {
}
