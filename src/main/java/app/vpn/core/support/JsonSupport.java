/*
 * Returns a new Gson with default settings on every call.
 */
package app.vpn.core.support;

import com.google.gson.Gson;

public final class JsonSupport {
    private JsonSupport() {
    }

    public static Gson create() {
        return new Gson();
    }
}
