/*
 * Gives each player a personal light toggled by the /lantern command. setup loads config.json (or
 * writes the defaults) before registering the command, because the command's constructor reads
 * config.opOnly to choose its permission rule. execute adds or removes a DynamicLight component on
 * the caller's entity and records who has it on in the shared activePlayers set, which shutdown
 * empties.
 */
package de.fenmenex.lantern;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hypixel.hytale.component.Ref;
import com.hypixel.hytale.component.Store;
import com.hypixel.hytale.protocol.ColorLight;
import com.hypixel.hytale.server.core.Message;
import com.hypixel.hytale.server.core.command.system.CommandContext;
import com.hypixel.hytale.server.core.command.system.basecommands.AbstractPlayerCommand;
import com.hypixel.hytale.server.core.modules.entity.component.DynamicLight;
import com.hypixel.hytale.server.core.plugin.JavaPlugin;
import com.hypixel.hytale.server.core.plugin.JavaPluginInit;
import com.hypixel.hytale.server.core.universe.PlayerRef;
import com.hypixel.hytale.server.core.universe.world.World;
import com.hypixel.hytale.server.core.universe.world.storage.EntityStore;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nonnull;

public class FenmenexLantern extends JavaPlugin {
    /**
     * Replaced by the parsed file in loadConfig; otherwise the defaults stay in use.
     */
    static LanternConfig config = new LanternConfig();
    /**
     * UUIDs of players whose light is on, kept in a concurrent key set.
     */
    static Set<UUID> activePlayers = ConcurrentHashMap.newKeySet();

    public FenmenexLantern(@Nonnull JavaPluginInit init) {
        super(init);
    }

    @Override
    protected void setup() {
        super.setup();
        // Must run before registration, since the permission choice is fixed when the command is
        // constructed.
        loadConfig();
        getCommandRegistry().registerCommand(new LanternToggleCommand());
        log("Plugin loaded! /lantern | opOnly=" + config.opOnly);
    }

    @Override
    protected void shutdown() {
        // Only forgets the toggle state; no light components are removed here.
        activePlayers.clear();
        log("Plugin stopped.");
    }

    private void log(String msg) {
        getLogger().atInfo().log("[FenmenexLantern] %s", msg);
    }

    static class LanternConfig {
        boolean opOnly = false;
    }

    /**
     * Reads config.json from the data directory if it exists, otherwise creates the directory and
     * writes the defaults. An IOException is logged and the current config is kept.
     */
    private void loadConfig() {
        Path dataDir = this.getDataDirectory();
        Path configFile = dataDir.resolve("config.json");
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            if (Files.exists(configFile)) {
                String json = new String(Files.readAllBytes(configFile));
                LanternConfig loaded = gson.fromJson(json, LanternConfig.class);
                // An empty config file yields null; keep the defaults then
                if (loaded != null) {
                    config = loaded;
                }
            } else {
                Files.createDirectories(dataDir);
                // Writes the defaults pretty-printed, e.g. {"opOnly": false}.
                Files.write(configFile, gson.toJson(config).getBytes());
            }
        } catch (IOException e) {
            log("Config error: " + e.getMessage());
        }
    }

    public static class LanternToggleCommand extends AbstractPlayerCommand {
        public LanternToggleCommand() {
            super("lantern", "Toggle personal light");
            // Everyone may use the command unless it is restricted to operators
            if (!config.opOnly) this.requireNoPermission();
        }

        @Override
        protected void execute(@Nonnull CommandContext context, @Nonnull Store<EntityStore> store, @Nonnull Ref<EntityStore> ref, @Nonnull PlayerRef playerData, @Nonnull World world) {
            // Whether the UUID is in activePlayers decides on or off, not whether the entity has
            // the component.
            UUID uuid = playerData.getUuid();

            if (activePlayers.contains(uuid)) {
                activePlayers.remove(uuid);
                try {
                    // Any exception here is ignored, and the UUID is already gone from the set, so
                    // the next call turns the light on again.
                    store.removeComponent(ref, DynamicLight.getComponentType());
                } catch (Exception e) {}
                context.sendMessage(Message.raw("Lantern OFF."));
            } else {
                activePlayers.add(uuid);
                ColorLight light = new ColorLight((byte) 15, (byte) 15, (byte) 15, (byte) 15);
                DynamicLight comp = new DynamicLight(light);

                // Attaches the light to the caller's entity, so it moves with the player.
                store.putComponent(ref, DynamicLight.getComponentType(), comp);

                context.sendMessage(Message.raw("Lantern ON!"));
            }
        }
    }
}
