package com.elralor.jellylegs;

import com.elralor.jellylegs.api.JellyLegsAPI;
import com.elralor.jellylegs.commands.CommandManager;
import com.elralor.jellylegs.core.configuration.ConfigManager;
import com.elralor.jellylegs.listener.EntityListener;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. The steps in onEnable run in a fixed order: saveDefaultConfig writes the
 * bundled config.yml if it is missing, then ConfigManager loads it, and the listener is registered
 * last, after both files are available.
 */
public class JellyLegs extends JavaPlugin {

    //Variables
    public CommandManager commandManager;
    public ConfigManager configManager;
    /**
     * The API is created before any file is loaded. It reads data.yml only when it is called.
     */
    public JellyLegsAPI api;

    //Enable the plugin by loading its different features
    @Override
    public void onEnable() {
        //Create the JellyLegsAPI
        this.api = new JellyLegsAPI(this);
        //Setup config.yml configuration
        saveDefaultConfig();
        //Create the ConfigManager
        this.configManager = new ConfigManager(this);
        //Load and save config.yml
        configManager.load("config.yml");
        configManager.save("config.yml");
        //Setup data.yml configuration
        configManager.load("data.yml");
        // data.yml must be loaded before EntityListener is registered, because every fall damage
        // event reads it.
        configManager.save("data.yml");
        //Create the CommandManager
        this.commandManager = new CommandManager(this);
        //Start the CommandManager
        commandManager.setup();
        //Start the EntityListener
        Bukkit.getPluginManager().registerEvents(new EntityListener(this), this);
    }

    /**
     * Getter for the Plugin's ConfigManager
     * @return ConfigManager
     */
    public ConfigManager getConfigManager() {
        return configManager;
    }

    /**
     * Getter for the plugin's API
     * @return JellyLegsAPI
     */
    public JellyLegsAPI getApi() {
        return api;
    }

    //Getters for conf and data
    /**
     * Getter for the plugin's config
     * @return FileConfiguration
     */
    public FileConfiguration getConfig(){
        // This overrides JavaPlugin.getConfig, so every getConfig call in this plugin reads the
        // ConfigManager copy of config.yml instead of Bukkit's own.
        return ConfigManager.get("config.yml");
    }

    /**
     * Getter for the plugin's data
     * @return FileConfiguration
     */
    public FileConfiguration getData(){
        // This is only meaningful after onEnable has loaded data.yml.
        return ConfigManager.get("data.yml");
    }
}
