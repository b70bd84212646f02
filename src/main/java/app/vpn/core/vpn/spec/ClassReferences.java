/*
 * Turns a Class into a ClassSpec by its binary name, which Class.forName can load back.
 */
package app.vpn.core.vpn.spec;

import app.vpn.util.reflect.ClassSpec;

public final class ClassReferences {
    private ClassReferences() {
    }

    public static <T> ClassSpec<T> of(Class<T> type) {
        return new ClassSpec<>(type.getName());
    }
}
