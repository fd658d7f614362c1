// Server stand-in: the entity handle, one entity per player, by name.
package com.hypixel.hytale.component;

public record Ref<ECS_TYPE>(String name) {}
