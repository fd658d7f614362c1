// Server stand-in: a light's colour.
package com.hypixel.hytale.protocol;

public record ColorLight(byte radius, byte red, byte green, byte blue) {}
