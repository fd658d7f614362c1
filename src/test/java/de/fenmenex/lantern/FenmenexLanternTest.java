/*
 * Runs the stub plugin server twice over one temporary data folder, with Ann as the only operator,
 * and checks the printed chat and component changes. In the first run /lantern toggles per player
 * and the default config is written. In the second, after the config is switched to operators
 * only, Bob is refused and Ann's lantern starts off again.
 */
package de.fenmenex.lantern;

import static org.junit.Assert.assertEquals;

import com.hypixel.hytale.server.core.plugin.PluginManager;
import java.io.*;
import java.nio.file.*;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FenmenexLanternTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each call starts a fresh plugin, so only the config file carries over between runs.
     */
    private String run(String input) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(out));
        PluginManager.main(new String[] {folder.getRoot().toString(), "Ann"});
        return out.toString();
    }

    @Test
    public void lanternTogglesPerPlayerAndOpOnlyRefusesOthers() throws Exception {
        String on = " + DynamicLight[light=ColorLight[radius=15, red=15, green=15, blue=15]]\n";
        assertEquals("Ann" + on + "Ann < Lantern ON!\nBob" + on + "Bob < Lantern ON!\nBob - DynamicLight\nBob < Lantern OFF.\n",
                run("Ann /lantern Bob /lantern Bob /lantern"));
        Path config = folder.getRoot().toPath().resolve("FenmenexLantern/config.json");
        assertEquals("{\n  \"opOnly\": false\n}", Files.readString(config));
        Files.writeString(config, "{\"opOnly\": true}");
        assertEquals("Bob < Operators only.\nAnn" + on + "Ann < Lantern ON!\n", run("Bob /lantern Ann /lantern"));
    }
}
