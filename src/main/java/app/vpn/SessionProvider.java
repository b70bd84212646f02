/*
 * Gives a session's status and config; registry is one static, thread-safe map shared
 * program-wide.
 */
package app.vpn;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface SessionProvider {

    SessionStatus getStatus();

    ClientConfig getConfig();

    Map<String, SessionProvider> registry = new ConcurrentHashMap<>();
}
