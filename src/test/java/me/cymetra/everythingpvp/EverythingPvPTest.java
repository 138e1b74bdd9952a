/*
 * Runs the stub server over scripted hits and compares the effects it prints. Each step containing
 * a colon becomes an empty stream that overwrites config.yml when the scanner reaches it, so a
 * config edit lands between earlier and later hits.
 */
package me.cymetra.everythingpvp;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.Files;
import java.util.Vector;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class EverythingPvPTest {
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    /** Runs the server on these hits; a "Key: value" step is written to config.yml when reached. */
    private String run(String... steps) throws Exception {
        Vector<InputStream> in = new Vector<>();
        for (String step : steps) {
            // The writer returns -1 at once, so SequenceInputStream moves to the next step after
            // one read and this step adds no tokens.
            in.add(step.contains(":") ? new InputStream() {
                public int read() throws IOException {
                    Files.writeString(plugins.getRoot().toPath().resolve("EverythingPvP/config.yml"), step);
                    return -1;
                }
            } : new ByteArrayInputStream(step.getBytes()));
        }
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new SequenceInputStream(in.elements()));
        System.setOut(new PrintStream(out));
        Server.main(new String[] {plugins.getRoot().getPath()});
        System.setOut(stdout);
        // A line such as "STEP_SOUND REDSTONE_BLOCK at Location[x=0.0, y=64.0, z=0.0]", an effect
        // at the zombie's spot, becomes "REDSTONE_BLOCK,".
        return out.toString().replace("STEP_SOUND ", "").replace(" at Location[x=0.0, y=64.0, z=0.0]\n", ",");
    }

    @Test
    public void enablesWithDefaultConfig() throws Exception {
        assertEquals("REDSTONE_BLOCK,REDSTONE_BLOCK,", run("ZOMBIE SURVIVAL PLAYER SURVIVAL PLAYER CREATIVE"));
    }

    @Test
    public void configEditedOnDiskSetsNextHits() throws Exception {
        // The trailing space after SPECTATOR keeps it from joining ZOMBIE into one token, since
        // the config step between them adds no delimiter.
        assertEquals("EMERALD_BLOCK,REDSTONE_BLOCK,",
                run("Blood: Green", "PLAYER SPECTATOR ", "Blood: purple\nPlayerOnly: true\nNoSpectator: true",
                        "ZOMBIE SURVIVAL PLAYER SPECTATOR PLAYER SURVIVAL"));
    }
}
