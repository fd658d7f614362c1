// Server stand-in: the entity store type.
package com.hypixel.hytale.server.core.universe.world.storage;

public class EntityStore {}
