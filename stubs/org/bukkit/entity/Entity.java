// Stand-in for the server's entity.
package org.bukkit.entity;

public interface Entity {
}
