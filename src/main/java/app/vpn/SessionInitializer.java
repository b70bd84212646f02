package app.vpn;

import bolts.Task;

import com.anchorfree.sdk.SessionConfig;

public final class SessionInitializer {
    private SessionInitializer() {
    }

    /**
     * A task that resolved to a country code sets the builder's country.
     */
    public static void init(SessionConfig.Builder builder, Task<?> task) {
        // Any other result, including null or that of a failed task, leaves the country unset.
        if (task.getResult() instanceof String) {
            builder.country((String) task.getResult());
        }
    }
}
