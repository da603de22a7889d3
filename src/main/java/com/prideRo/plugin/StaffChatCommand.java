/*
 * Handles a staff chat command for players holding pridero.chat. With no arguments it flips the
 * player in main.staffchat_toggle, with "reload" it reloads the config, and otherwise it sends the
 * joined arguments to every online holder of pridero.chat. Replies come from config keys, with
 * %prefix% set to main.prefix and & color codes translated.
 */
package com.prideRo.plugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffChatCommand implements CommandExecutor{

    /**
     * Supplies the config, the prefix and the staffchat_toggle collection, which keeps its
     * contents between command calls.
     */
    private Main main;


    public StaffChatCommand(Main instance){
        main = instance;
    }

    /**
     * Returns true on every path, so the server never shows the command's usage text.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player){
            Player player = (Player)sender;
            if(player.hasPermission("pridero.chat")){
                if(args.length == 0){
                    if(main.staffchat_toggle.contains(player)){
                        main.staffchat_toggle.remove(player);
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("toggleDisable").replaceAll("%prefix%", main.prefix)));
                    }else{
                        main.staffchat_toggle.add(player);
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("toggleEnable").replaceAll("%prefix%", main.prefix)));
                    }
                }else if(args.length >= 1){
                    // "reload" is checked before the toggle state, so it works whether or not the
                    // player is in staffchat_toggle.
                    if(args[0].equalsIgnoreCase("reload")){
                        if(player.hasPermission("pridero.reload")){
                            main.reloadConfig();
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("configReload").replaceAll("%prefix%", main.prefix)));
                            return true;
                        }else{
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("noPermission").replaceAll("%prefix%", main.prefix)));
                            return true;
                        }
                    }
                    // Players in staffchat_toggle cannot send through this command and get
                    // chatOnErrorMSG instead.
                    if(!main.staffchat_toggle.contains(player)){
                        StringBuilder message = new StringBuilder();
                        for(int i = 0; i < args.length; i++) {
                            // Joins the words with single spaces, e.g. args {"hi", "all"} gives
                            // "hi all".
                            message.append(i > 0 ? " " : "").append(args[i]);
                        }
                        for(Player onlineplayers : Bukkit.getOnlinePlayers()){
                            if(onlineplayers.hasPermission("pridero.chat")){
                                // The sender passed the same permission check, so they receive
                                // their own message too. The & codes are translated after the
                                // %message% text is inserted, so codes typed by the sender also
                                // become colors.
                                onlineplayers.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("chatMessage").replaceAll("%prefix%", main.prefix).replaceAll("%player%", player.getName()).replace("%message%",message.toString())));
                            }
                        }
                    }else{
                        player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("chatOnErrorMSG").replaceAll("%prefix%", main.prefix)));
                    }
                }
            }else{
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("noPermission").replaceAll("%prefix%", main.prefix)));
            }
        }else{
            // A console sender gets only this standard output line and no message back.
            System.out.println("You cant use the command from the console.");
        }
        return true;
    }
}
