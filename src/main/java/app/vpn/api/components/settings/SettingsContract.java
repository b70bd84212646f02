package app.vpn.api.components.settings;

public final class SettingsContract {

    /**
     * Provides the SDK's settings; DepsConfig may name another implementation.
     */
    public interface Provider {
        /**
         * Provider declares no methods, so DEFAULT needs an empty body.
         */
        Provider DEFAULT = new Provider() {
        };
    }
}
