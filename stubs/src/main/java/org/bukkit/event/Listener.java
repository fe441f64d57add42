// Stand-in for the Bukkit API: a class whose @EventHandler methods are handed events.
package org.bukkit.event;

public interface Listener {
}
