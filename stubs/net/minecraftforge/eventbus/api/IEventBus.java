// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.*;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> listener);

    /** An object's non-static @SubscribeEvent methods, or a class's static ones. */
    void register(Object target);

    void post(Event event);
}
