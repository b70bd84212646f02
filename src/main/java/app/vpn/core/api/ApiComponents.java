package app.vpn.core.api;

/**
 * The backend API's components; one instance.
 */
public final class ApiComponents {
    public static final ApiComponents INSTANCE = new ApiComponents();

    /**
     * Private so INSTANCE stays the only instance.
     */
    private ApiComponents() {
    }
}
