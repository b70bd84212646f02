package app.vpn;

import java.util.List;

/**
 * Holds what it is given.
 */
public class ConfigSteps {
    public final List<ConfigStep> steps;

    /**
     * Keeps the caller's list itself, so later changes to it show here.
     */
    public ConfigSteps(List<ConfigStep> steps) {
        this.steps = steps;
    }
}
