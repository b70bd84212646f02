package app.vpn.util.reflect;

/**
 * Creates the class a ClassSpec names through its no-argument constructor.
 */
public final class ClassInstantiator {
    public static final ClassInstantiator INSTANCE = new ClassInstantiator();

    private ClassInstantiator() {
    }

    public Object create(ClassSpec<?> spec) throws Exception {
        // Needs a no-argument constructor the caller can access; failures propagate as reflective
        // exceptions.
        return Class.forName(spec.type).getDeclaredConstructor().newInstance();
    }
}
