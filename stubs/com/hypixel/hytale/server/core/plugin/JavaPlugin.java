// Server stand-in: the plugin base class.
package com.hypixel.hytale.server.core.plugin;

import com.google.common.flogger.FluentLogger;
import com.hypixel.hytale.server.core.command.system.basecommands.AbstractPlayerCommand;
import java.nio.file.Path;
import java.util.HashMap;

public abstract class JavaPlugin {
    private static final FluentLogger LOGGER = FluentLogger.forEnclosingClass();
    private final JavaPluginInit init;
    private final CommandRegistry commandRegistry = new CommandRegistry();

    public JavaPlugin(JavaPluginInit init) {
        this.init = init;
    }

    protected void setup() {}

    protected void shutdown() {}

    public Path getDataDirectory() {
        return init.dataDirectory();
    }

    public FluentLogger getLogger() {
        return LOGGER;
    }

    public CommandRegistry getCommandRegistry() {
        return commandRegistry;
    }

    public static class CommandRegistry extends HashMap<String, AbstractPlayerCommand> {
        public void registerCommand(AbstractPlayerCommand command) {
            put(command.name, command);
        }
    }
}
