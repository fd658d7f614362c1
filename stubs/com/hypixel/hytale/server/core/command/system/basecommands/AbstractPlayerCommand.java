// Server stand-in: a player command.
package com.hypixel.hytale.server.core.command.system.basecommands;

import com.hypixel.hytale.component.Ref;
import com.hypixel.hytale.component.Store;
import com.hypixel.hytale.server.core.Message;
import com.hypixel.hytale.server.core.command.system.CommandContext;
import com.hypixel.hytale.server.core.universe.PlayerRef;
import com.hypixel.hytale.server.core.universe.world.World;
import com.hypixel.hytale.server.core.universe.world.storage.EntityStore;

public abstract class AbstractPlayerCommand {
    public final String name;
    private boolean operatorsOnly = true;

    /**
     * The description is dropped here, though the server keeps it for command help.
     */
    protected AbstractPlayerCommand(String name, String description) {
        this.name = name;
    }

    protected void requireNoPermission() {
        operatorsOnly = false;
    }

    protected abstract void execute(CommandContext context, Store<EntityStore> store, Ref<EntityStore> ref, PlayerRef playerRef, World world);

    public void run(String player, boolean op, Store<EntityStore> store) {
        CommandContext context = new CommandContext(player);
        if (operatorsOnly && !op) context.sendMessage(Message.raw("Operators only."));
        else execute(context, store, new Ref<>(player), new PlayerRef(player), new World());
    }
}
