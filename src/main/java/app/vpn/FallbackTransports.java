package app.vpn;

import com.google.gson.Gson;

/**
 * Holds what it is given.
 */
public class FallbackTransports {
    public final Gson gson;

    /**
     * Keeps the Gson as given; it is not checked for null.
     */
    public FallbackTransports(Gson gson) {
        this.gson = gson;
    }
}
