package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

// Stand-in for Forge's IEventBus: hands each posted event to the listeners that take its type.
public class IEventBus {
    private final Set<Object> registered = new HashSet<>();
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    /** Adds the public static @SubscribeEvent methods of a class, once. */
    public void register(Object target) {
        if (!registered.add(target)) return;
        // An object, not a class, fails this cast; Forge accepts instances.
        for (Method method : ((Class<?>) target).getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class)) continue;
            Class<?> type = method.getParameterTypes()[0];
            listeners.add(event -> {
                try {
                    if (type.isInstance(event)) method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }
    /** Adds a listener; an event of another type fails its cast and passes by. */
    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        listeners.add(event -> {
            try {
                // A ClassCastException from inside the listener is swallowed too, unlike Forge.
                listener.accept((T) event);
            } catch (ClassCastException otherType) {
            }
        });
    }
    public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
