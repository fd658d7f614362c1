// Server stand-in: a world.
package com.hypixel.hytale.server.core.universe.world;

public class World {}
