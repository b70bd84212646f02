/*
 * Carries a HydraProxyService together with a CompletableCallback, which is handed to the
 * CompletableCallbackWrapper superclass while the service stays in a public final field.
 */
package app.hydra.proxy;

import app.vpn.callbacks.CompletableCallback;
import app.vpn.wrappers.CompletableCallbackWrapper;

import com.anchorfree.vpnsdk.transporthydra.proxyservice.HydraProxyService;

public class HydraProxyServiceHolder extends CompletableCallbackWrapper {

    public final HydraProxyService proxyService;

    public HydraProxyServiceHolder(HydraProxyService proxyService, CompletableCallback base) {
        super(base);
        this.proxyService = proxyService;
    }
}
