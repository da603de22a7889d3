// Stand-in for the Bukkit server: runs plugin.yml's main and stdin's commands.
package org.bukkit;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit{

    private static final Map<String, Player> players = new LinkedHashMap<>();

    public static Collection<Player> getOnlinePlayers(){
        return players.values();
    }

    public static void main(String[] args) throws Exception{
        JavaPlugin plugin = (JavaPlugin)Class.forName(new Yaml().<Map<String, String>>load(Bukkit.class.getResourceAsStream("/plugin.yml")).get("main")).getConstructor().newInstance();
        plugin.onEnable();
        players.clear();
        Scanner input = new Scanner(System.in);
        while(input.hasNextLine()){
            String[] words = input.nextLine().split(" ");
            // A player's permissions come only from the first line naming them; permission fields
            // on later lines for that name are ignored.
            CommandSender sender = words[0].equals("console") ? System.out::println : players.computeIfAbsent(words[0], name -> new Player(name, Arrays.asList(words[1].split(","))));
            String label = words[2].substring(1);
            plugin.getCommand(label).execute(sender, label, Arrays.copyOfRange(words, 3, words.length));
        }
    }
}
