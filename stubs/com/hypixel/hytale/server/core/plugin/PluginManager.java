// Server stand-in: starts the plugin, runs commands from standard input, stops it.
package com.hypixel.hytale.server.core.plugin;

import com.google.gson.Gson;
import com.hypixel.hytale.component.Store;
import com.hypixel.hytale.server.core.universe.world.storage.EntityStore;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class PluginManager {
    public static void main(String[] args) throws Exception {
        Map<String, String> manifest = new Gson().fromJson(new InputStreamReader(PluginManager.class.getResourceAsStream("/manifest.json")), Map.class);
        JavaPlugin plugin = (JavaPlugin) Class.forName(manifest.get("Main")).getConstructor(JavaPluginInit.class)
                .newInstance(new JavaPluginInit(Path.of(args[0], manifest.get("Name"))));
        plugin.setup();
        Store<EntityStore> store = new Store<>();
        Scanner input = new Scanner(System.in);
        while (input.hasNext()) {
            String player = input.next();
            // An unknown command gives null and a NullPointerException that ends the run, where
            // the server would answer the player.
            plugin.getCommandRegistry().get(input.next().substring(1)).run(player, List.of(args).subList(1, args.length).contains(player), store);
        }
        plugin.shutdown();
    }
}
