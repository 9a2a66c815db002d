/*
 * Drives the plugin end to end. Each test gets a fresh temporary plugins folder and a newly
 * enabled plugin. It then sends /jl lines as players holding chosen permission sets and fires
 * damage events through the plugin manager. It also writes config.yml and data.yml by hand to
 * check that the API and the reload command read and write those files.
 */
package com.elralor.jellylegs;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class JellyLegsTest {

    /**
     * Expected replies, after the '&' codes have become section signs.
     */
    private static final List<String> ERROR = List.of("§cUnknown or wrong command. Use §e/jl help§c.");
    private static final List<String> NO_PERMISSION = List.of("§cYou do not have permission to do that.");
    /**
     * Has no permissions, so only the status stored through the API decides whether his fall
     * damage is cancelled.
     */
    private final Player steve = new Player("Steve", Set.of());

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    private JellyLegs plugin;

    @Before
    public void enable() throws Exception {
        // Reads plugin.yml, builds the plugin with a data folder under the temporary root and
        // enables it; the status test calls this again to act as a restart over the same files.
        plugin = (JellyLegs) Bukkit.load(plugins.getRoot());
    }

    private File file(String name) {
        return new File(plugins.getRoot(), "JellyLegs/" + name);
    }

    //Send a command line as a player holding the permissions, and return the messages it got
    private List<String> run(String line, String... permissions) {
        List<String> messages = new ArrayList<>();
        // Alex with exactly the given permissions, collecting each message in the list instead of
        // printing it.
        Bukkit.dispatchCommand(new Player("Alex", Set.of(permissions)) {
            public void sendMessage(String message) {
                messages.add(message);
            }
        }, line);
        return messages;
    }

    private boolean cancelled(Entity entity, DamageCause cause) throws Exception {
        EntityDamageEvent event = new EntityDamageEvent(entity, cause);
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    @Test
    public void enableWritesConfigAndData() {
        assertTrue(file("config.yml").exists() && file("data.yml").exists());
    }

    @Test
    public void apiSavesStatusToDataAtOnceSoItHoldsOverRestart() throws Exception {
        assertFalse(plugin.getApi().getStatus(steve));
        plugin.getApi().setStatus(steve, true);
        // The new plugin keeps only what setStatus had already written to data.yml.
        plugin = (JellyLegs) Bukkit.load(plugins.getRoot());
        assertTrue(plugin.getApi().getStatus(steve));
        // A null status clears the player back to unmarked.
        plugin.getApi().setStatus(steve, null);
        assertFalse(plugin.getApi().getStatus(steve));
    }

    @Test
    public void fallDamageCancelledForMarkedOrForcedPlayersOnly() throws Exception {
        plugin.getApi().setStatus(steve, true);
        assertTrue(cancelled(steve, DamageCause.FALL));
        assertFalse(cancelled(steve, DamageCause.FIRE));
        assertFalse(cancelled(new Player("Alex", Set.of()), DamageCause.FALL));
        // The force permission cancels fall damage even with no stored status.
        assertTrue(cancelled(new Player("Alex", Set.of("jellylegs.force")), DamageCause.FALL));
        // An entity that is not a player is never spared.
        assertFalse(cancelled(new Entity() { }, DamageCause.FALL));
    }

    @Test
    public void helpByNameOrAliasElseNoPermissionOrError() {
        List<String> help = run("jl help", "jellylegs.cmd.help");
        assertEquals(List.of("§6§lJellyLegs", 3), List.of(help.get(0), help.size()));
        // Matching ignores case, and the jellylegs.* permission alone is enough for help.
        assertEquals(help, run("jl HEL", "jellylegs.*"));
        assertEquals(help, run("jl h", "jellylegs.cmd.help"));
        assertEquals(NO_PERMISSION, run("jl help"));
        // An extra argument after help counts as a wrong command.
        assertEquals(ERROR, run("jl help more", "jellylegs.cmd.help"));
        assertEquals(ERROR, run("jl"));
        assertEquals(ERROR, run("jl fly"));
    }

    @Test
    public void reloadSendsSuccessThenReadsEditedFilesElseNoPermissionOrError() throws Exception {
        // The help permission does not cover reload.
        assertEquals(NO_PERMISSION, run("jl reload", "jellylegs.cmd.help"));
        assertEquals(ERROR, run("jl reload more", "jellylegs.*"));
        Files.writeString(file("config.yml").toPath(), "commands: {help: ['&aEdited'], reload: {success: New}}");
        Files.writeString(file("data.yml").toPath(), "players: {" + steve.getUniqueId() + ": true}");
        // The reply still shows the old success text, so it is sent before the edited config is
        // read.
        assertEquals(List.of("§aJellyLegs reloaded."), run("jl reload", "jellylegs.cmd.reload"));
        assertEquals(List.of("§aEdited"), run("jl help", "jellylegs.*"));
        // Steve is spared because reload also re-read data.yml.
        assertTrue(cancelled(steve, DamageCause.FALL));
    }
}
