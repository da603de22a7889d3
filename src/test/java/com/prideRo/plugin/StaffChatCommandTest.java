/*
 * Runs the staffchat plugin end to end through the Bukkit stub. Each test pipes scripted command
 * lines into standard input, captures standard output and compares the whole transcript. A line
 * holds a sender name (or console), its comma-separated permissions, then the slash command with
 * its arguments.
 */
package com.prideRo.plugin;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class StaffChatCommandTest{

    static final Path CONFIG = Path.of("plugins/StaffChat/config.yml");

    static String run(String lines, String after) throws Exception{
        // Deleting the file makes saveDefaultConfig copy the bundled default again, so one run's
        // edit does not leak into the next.
        Files.deleteIfExists(CONFIG);
        // This stream is read once the scripted lines run out, so the config is rewritten between
        // the lines and after batches; returning -1 moves on to after.
        InputStream edit = new InputStream(){
            public int read() throws IOException{
                Files.writeString(CONFIG, "configReload: Edited");
                return -1;
            }
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new SequenceInputStream(new ByteArrayInputStream(lines.getBytes()), new SequenceInputStream(edit, new ByteArrayInputStream(after.getBytes()))));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.main(null);
        return out.toString("UTF-8");
    }

    @Test
    public void toggle() throws Exception{
        // Player a keeps the permissions from its first line, so the later '-' field has no
        // effect.
        assertEquals("a: §c[Staff] §aToggle on.\na: §c[Staff] §cToggle is on.\na: §c[Staff] §aToggle off.\n",
                run("a pridero.chat /staffchat\na - /staffchat hi\na - /staffchat\n", ""));
    }

    @Test
    public void send() throws Exception{
        assertEquals("You cant use the command from the console.\nb: §c[Staff] §cNo permission.\nc: §c[Staff] §aToggle on.\nc: §c[Staff] §ea: §fhi all\na: §c[Staff] §ea: §fhi all\n",
                run("console - /staffchat\nb - /staffchat\nc pridero.chat /staffchat\na pridero.chat /staffchat hi all\n", ""));
    }

    @Test
    public void reload() throws Exception{
        assertEquals("b: §c[Staff] §cNo permission.\na: Edited\n",
                run("b pridero.chat /staffchat reload\n", "a pridero.chat,pridero.reload /staffchat reload\n"));
    }
}
