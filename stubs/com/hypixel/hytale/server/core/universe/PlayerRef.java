// Server stand-in: a player reference.
package com.hypixel.hytale.server.core.universe;

import java.util.UUID;

public record PlayerRef(String name) {
    public UUID getUuid() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }
}
