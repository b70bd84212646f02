/*
 * Pairs a ConfigSource with the ConfigSteps chain as final fields fixed at construction, with no
 * logic here.
 */
package app.vpn;

import app.vpn.config.ConfigSource;

/**
 * Holds what it is given.
 */
public class ConfigResolver {
    public final ConfigSource source;
    public final ConfigSteps steps;

    public ConfigResolver(ConfigSource source, ConfigSteps steps) {
        this.source = source;
        this.steps = steps;
    }
}
