/*
 * Runs the console-driven Server stub against the smite commands and compares everything it
 * prints. Each test swaps System.in and System.out and feeds two join lines before its own
 * commands. Server.main then reads until input runs out. Steve starts at 0, 70, 0 and Alex at 0,
 * 200, 0, both looking straight down, in a stub world that is solid below y 64.
 */
package main.java.net.pl3x.pl3xsmite.commands;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class CmdSmiteTest {

    private static String run(String lines) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Steve holds the look and coords permissions and Alex holds only look, so neither may run
        // megasmite.
        System.setIn(new ByteArrayInputStream(("join Steve 0 70 0 0 -1 0 pl3xsmite.smite.look pl3xsmite.smite.coords\njoin Alex 0 200 0 0 -1 0 pl3xsmite.smite.look\n" + lines).getBytes()));
        // UTF-8 is used for both writing and reading, so the section signs in the expected strings
        // survive the round trip.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        Server.main(null);
        return printed.toString("UTF-8");
    }

    @Test
    public void smiteWhereLooking() throws Exception {
        // Steve's eye is at 71.62, so looking down first meets stone at y 63. Alex's eye is about
        // 138 blocks above stone, and a refusal is expected.
        assertEquals("Lightning strikes 0, 63, 0 in world\n[Steve] §bSmiting!\n[Alex] §4Error: §cCannot smite there!\n"
                + "[console] §4This command is only available to players!\n", run("Steve smite\nAlex smite\nconsole smite"));
    }

    @Test
    public void smitePlayer() throws Exception {
        // The strike lands at Alex's feet, at y 200. Bob never joined, so no player is found.
        assertEquals("Lightning strikes 0, 200, 0 in world\n[console] §bSmiting Alex!\n[console] §4Error: §cPlayer not found!\n",
                run("console smite Alex\nconsole smite Bob"));
    }

    @Test
    public void smiteCoordinates() throws Exception {
        assertEquals("Lightning strikes 1, 2, 3 in world\n[Steve] §dSmiting 1, 2, 3 in world!\n"
                + "Lightning strikes -4, 5, 6 in world\n[console] §bSmiting -4, 5, 6 in world!\n"
                + "[console] §4Error: §cWorld does not exist!\n[Steve] §4Error: §cCoordinates must be whole numbers!\n"
                + "[console] §4This command is only available to players!\n[Steve] §4Error: §cUnknown cordinates!\n",
                run("Steve smite 1 2 3\nconsole smite -4 5 6 world\nconsole smite 1 2 3 nether\nSteve smite 1 2.5 3\n"
                        + "console smite 1 2 3\nSteve smite 1 2"));
    }

    @Test
    public void megasmite() throws Exception {
        String strikes = "";
        for(int i=0; i<15; i++) strikes += "Lightning strikes 0, 200, 0 in world\n";
        // Console permissions are null, which the stub treats as holding all of them.
        assertEquals("[Steve] §cYou do not have permission for that command!\n" + strikes + "[console] §bSmiting Alex!\n",
                run("Steve megasmite\nconsole megasmite Alex"));
    }
}
