package app.vpn.api;

/**
 * Receives the SDK's analytics events; DepsConfig may name another implementation.
 */
public interface EventTracker {
}
