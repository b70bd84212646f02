package app.vpn.util.reflect;

/**
 * Names a class to instantiate; read from the stored DepsConfig JSON as {"type": "<class name>"}.
 */
public class ClassSpec<T> {
    public final String type;

    public ClassSpec(String type) {
        // type is a binary class name, as Class.forName expects.
        this.type = type;
    }
}
