/*
 * On enable, writes the default config if it is absent, then binds staffchat to a StaffChatCommand
 * that is given this plugin and its public fields.
 */
package com.prideRo.plugin;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

    public List<Player> staffchat_toggle = new ArrayList<>();
    public String prefix = "&c[Staff]";

    public void onEnable(){
        saveDefaultConfig();
        getCommand("staffchat").setExecutor(new StaffChatCommand(this));
    }
}
