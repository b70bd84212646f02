package app.vpn;

/**
 * One step of the config chain that ConfigSteps runs in order.
 */
public interface ConfigStep {
}
