// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin{

    private final Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    private final Path configFile = Path.of("plugins", (String)description.get("name"), "config.yml");
    private FileConfiguration config;

    public static class FileConfiguration extends HashMap<String, Object>{

        public String getString(String key){
            // A non-string value throws here, where Bukkit returns its toString.
            return (String)get(key);
        }
    }

    public void onEnable(){
    }

    public Command getCommand(String name){
        return (Command)((Map<String, Object>)description.get("commands")).computeIfPresent(name, (key, value) -> value instanceof Command ? value : new Command());
    }

    public void saveDefaultConfig(){
        try{
            if(!Files.exists(configFile)){
                Files.createDirectories(configFile.getParent());
                Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), configFile);
            }
        }catch(IOException e){
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig(){
        if(config == null){
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig(){
        try{
            // Unlike Bukkit, no defaults from the jar are set, and a missing file throws.
            config = new Yaml().loadAs(Files.readString(configFile), FileConfiguration.class);
        }catch(IOException e){
            throw new UncheckedIOException(e);
        }
    }
}
