package com.elralor.jellylegs.core.configuration;

import com.elralor.jellylegs.JellyLegs;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ConfigManager {

    //Variables
    private static final Map<String, FileConfiguration> configs = new HashMap<>();
    private final JellyLegs plugin;

    //ConfigManager constructor requires the plugin.
    public ConfigManager(JellyLegs plugin) {
        this.plugin = plugin;
    }

    /**
     * Getter for a loaded file
     * @param name - the file's name, such as "config.yml"
     * @return FileConfiguration
     */
    public static FileConfiguration get(String name) {
        return configs.get(name);
    }

    //Load a file from the plugin's folder. A missing file loads as empty.
    public void load(String name) {
        //Read the file and keep its copy under its name
        configs.put(name, YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), name)));
    }

    //Save the loaded copy of a file to the plugin's folder.
    public void save(String name) {
        try {
            //Write the copy to disk
            get(name).save(new File(plugin.getDataFolder(), name));
        } catch (IOException e) {
            //Report the failure instead of throwing it
            e.printStackTrace();
        }
    }

    //Reload a file from disk in place of its loaded copy, so edits made by hand take effect.
    public void reload(String name) {
        load(name);
    }
}
