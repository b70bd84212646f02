// Stand-in for the VPN SDK's transport fallback handler: holds the fallback transports.
package com.anchorfree.vpnsdk.reconnect;

import app.vpn.FallbackTransports;

public class TransportFallbackHandler {
    public final FallbackTransports fallbackTransports;

    public TransportFallbackHandler(FallbackTransports fallbackTransports) {
        this.fallbackTransports = fallbackTransports;
    }
}
