package app.vpn.core.vpn.params;

/**
 * The running tunnel's config: the country group, bypass domains and connection params.
 */
public class RuntimeConfig {
    public final String group;
    public final String bypass;
    public final ConnectionParams params;

    /**
     * params keeps the same ConnectionParams reference, not a copy.
     */
    public RuntimeConfig(String group, String bypass, ConnectionParams params) {
        this.group = group;
        this.bypass = bypass;
        this.params = params;
    }
}
