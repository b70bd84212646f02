// Stand-in for the VPN SDK's captive portal reconnection handler: how many retries it allows.
package com.anchorfree.vpnsdk.reconnect;

public class CaptivePortalReconnectionHandler {
    public final int retries;

    public CaptivePortalReconnectionHandler(int retries) {
        this.retries = retries;
    }
}
