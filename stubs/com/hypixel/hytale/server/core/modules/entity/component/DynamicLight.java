// Server stand-in: the light component.
package com.hypixel.hytale.server.core.modules.entity.component;

import com.hypixel.hytale.protocol.ColorLight;

public record DynamicLight(ColorLight light) {
    /**
     * Returns a plain Class here, where the server returns a registered ComponentType.
     */
    public static Class<DynamicLight> getComponentType() {
        return DynamicLight.class;
    }
}
