/*
 * A Callable that blocks on the client's bind task, rethrows the bind error if there is one, and
 * otherwise reads account info from the bound service.
 */
package app.vpn;

import app.vpn.control.VpnClient;
import app.vpn.core.api.model.AccountInfo;
import app.vpn.remote.RemoteVpnService;

import bolts.Task;

import java.util.concurrent.Callable;

/**
 * Waits for the bound service and reads its account info.
 */
public class AccountInfoCall implements Callable<AccountInfo> {
    public final VpnClient client;

    public AccountInfoCall(VpnClient client) {
        this.client = client;
    }

    @Override
    public AccountInfo call() throws Exception {
        Task<RemoteVpnService> bound = client.bindService();
        // Blocks the calling thread until binding succeeds or fails.
        bound.waitForCompletion();
        if (bound.isFaulted()) {
            throw bound.getError();
        }
        return bound.getResult().getAccountInfo();
    }
}
