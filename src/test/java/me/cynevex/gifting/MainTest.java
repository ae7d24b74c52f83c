/*
 * Runs the plug-in through the stub server's main, feeding it command lines on standard input and
 * comparing the printed output with expected text. Each run first joins Al holding 5 DIAMOND and
 * Bo holding 0 AIR, then adds the test's own lines. Output is captured by swapping System.out
 * around the call.
 */
package me.cynevex.gifting;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.*;

public class MainTest {
    @Rule public TemporaryFolder plugins = new TemporaryFolder();

    private String run(String lines) throws Exception {
        var out = System.out;
        var bytes = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(("join Al DIAMOND 5\njoin Bo AIR 0\n" + lines).getBytes()));
        System.setOut(new PrintStream(bytes));
        Bukkit.main(new String[] {plugins.getRoot().getPath()});
        System.setOut(out);
        return bytes.toString();
    }

    @Test
    public void giftMovesTheStackInHand() throws Exception {
        assertEquals("[console] [Gifting] - Config file not found, creating a config file.\n"
                + "[Al] (!) You gifted Bo!\n[Al] hand: 0 AIR, inventory: []\n"
                + "[Bo] hand: 0 AIR, inventory: [5 DIAMOND]\n[Bo] (!) You got a gift from Al\n", run("Al gift Bo\n"));
        // Bo rejoins with 36 single diamonds, which fills the stub inventory's 36 slots, so the
        // gift has nowhere to go and Al keeps 5 DIAMOND in hand.
        assertTrue(run("join Bo AIR 0" + " DIAMOND 1".repeat(36) + "\nAl gift Bo\n").contains("[Al] hand: 5 DIAMOND"));
    }

    @Test
    public void refusalsAnswerAndChangeNothing() throws Exception {
        // This first run creates the config file, so the compared run below prints no creation
        // notice.
        run("");
        String usage = "/gift <player>\n[Al] (!) ";
        assertEquals("[console] (!) Console Cannot Gift Items!\n[Bo] (!) You cannot gift air!\n[Bo] "
                + usage + "You cannot gift yourself!\n[Al] " + usage + "You cannot gift yourself!\n[Al] "
                + usage + "No such player!\n[Al] " + usage + "Name one player!\n[Al] /gift <player>\n",
                run("console gift Bo\nBo gift Al\nAl gift\nAl gift Al\nAl gift Zed\nAl gift Bo Al\n"));
    }
}
