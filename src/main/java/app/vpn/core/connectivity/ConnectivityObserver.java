/*
 * A single boolean query, isOnline; each implementation decides how to answer it.
 */
package app.vpn.core.connectivity;

public interface ConnectivityObserver {
    boolean isOnline();
}
