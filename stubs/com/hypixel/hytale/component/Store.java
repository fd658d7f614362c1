// Server stand-in: the entity store; prints each component change.
package com.hypixel.hytale.component;

public class Store<ECS_TYPE> {
    public void putComponent(Ref<ECS_TYPE> ref, Class<?> type, Object component) {
        System.out.println(ref.name() + " + " + component);
    }

    public void removeComponent(Ref<ECS_TYPE> ref, Class<?> type) {
        System.out.println(ref.name() + " - " + type.getSimpleName());
    }
}
