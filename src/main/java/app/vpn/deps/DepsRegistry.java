package app.vpn.deps;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's services by type.
 */
public class DepsRegistry {
    private static final DepsRegistry INSTANCE = new DepsRegistry();

    /**
     * Concurrent map so registration and lookup may happen on different threads.
     */
    public final Map<Class<?>, Entry> entries = new ConcurrentHashMap<>();

    public static DepsRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Registers value, or defaultValue when value is null, and returns what it registered.
     */
    public <T> T registerOrDefault(Class<T> type, T value, T defaultValue) {
        // With both null an entry holding null is registered; lookup then returns null instead of
        // throwing.
        T chosen = value != null ? value : defaultValue;
        // Replaces any earlier entry for type; the factory is left null.
        entries.put(type, new Entry(chosen, null));
        return chosen;
    }

    @SuppressWarnings("unchecked")
    public <T> T lookup(Class<T> type) {
        Entry entry = entries.get(type);
        if (entry == null) {
            throw new IllegalStateException(type.getName() + " is not registered");
        }
        // The cast holds because registerOrDefault stores a value of the key's type.
        return (T) entry.instance;
    }

    public static class Entry {
        public final Object instance;
        public final Factory<?> factory;

        public Entry(Object instance, Factory<?> factory) {
            this.instance = instance;
            this.factory = factory;
        }

        /**
         * Holds what is needed to build the service later.
         */
        public interface Factory<T> {
        }
    }
}
