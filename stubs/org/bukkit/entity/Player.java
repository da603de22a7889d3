// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public record Player(String name, List<String> permissions) implements CommandSender{

    public String getName(){
        return name;
    }

    public boolean hasPermission(String permission){
        // Only listed names count; Bukkit also applies operator and default permissions.
        return permissions.contains(permission);
    }

    public void sendMessage(String text){
        System.out.println(name + ": " + text);
    }
}
