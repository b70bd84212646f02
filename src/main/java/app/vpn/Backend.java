package app.vpn;

import vpnsdk.api.data.AuthMethod;
import vpnsdk.api.data.Country;
import vpnsdk.api.data.User;
import bolts.Task;
import vpnsdk.backend.PartnerBackend;
import vpnsdk.core.callbacks.VpnCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The partner backend as the app sees it: login, countries and servers. Calls run one at a time,
 * so a call made right after a login sees its token; results come on VpnSdk.callbackExecutor.
 */
public class Backend {
    public final PartnerBackend server;
    public final UserSession session;
    /**
     * A single thread, never shut down here, runs every call in the order made.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public Backend(PartnerBackend server, UserSession session) {
        this.server = server;
        this.session = session;
    }

    public void isLoggedIn(VpnCallback<Boolean> callback) {
        VpnSdk.deliver(Task.call(session::isLoggedIn, executor), callback);
    }

    public void login(AuthMethod method, VpnCallback<User> callback) {
        VpnSdk.deliver(Task.call(() -> {
            String token = server.login(method.type);
            // Saved before the User is returned, and apply updates memory at once, so the next
            // queued call reads the new token.
            session.save(token);
            return new User(token);
        }, executor), callback);
    }

    public void countries(VpnCallback<List<Country>> callback) {
        VpnSdk.deliver(Task.call(() -> {
            List<Country> countries = new ArrayList<>();
            // The token is null when no login has been saved.
            for (String code : server.countries(session.getToken())) {
                // Codes keep the server's order: [us, de] gives Country(us), Country(de).
                countries.add(new Country(code));
            }
            return countries;
        }, executor), callback);
    }

    /**
     * The server address for a country; "" lets the backend choose.
     */
    public Task<String> credentials(String country) {
        // Unlike the other calls, this hands back the task, so continuations choose their own
        // executor.
        return Task.call(() -> server.credentials(session.getToken(), country), executor);
    }
}
