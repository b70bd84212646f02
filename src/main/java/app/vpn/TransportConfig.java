package app.vpn;

import app.vpn.util.reflect.ClassSpec;

/**
 * A transport: its name, the factory that builds it and the source of its credentials.
 */
public class TransportConfig {
    public final String name;
    public final ClassSpec<?> factory;
    public final ClassSpec<?> credentials;

    /**
     * Keeps the specs as given; names are not checked for uniqueness.
     */
    public TransportConfig(String name, ClassSpec<?> factory, ClassSpec<?> credentials) {
        this.name = name;
        this.factory = factory;
        this.credentials = credentials;
    }
}
