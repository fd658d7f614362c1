// Server stand-in: the command context; prints what the player reads.
package com.hypixel.hytale.server.core.command.system;

import com.hypixel.hytale.server.core.Message;

public record CommandContext(String player) {
    public void sendMessage(Message message) {
        System.out.println(player + " < " + message.text());
    }
}
