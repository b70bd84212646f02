/*
 * The main VPN screen. It reads the target country and ad ids from the launch intent and starts or
 * stops a VPN session. It also shows VPN errors as toasts and listens for traffic and state
 * changes. onStart registers the listeners and, when a country is given and the VPN is not
 * connected, updates the flag and calls connect; onStop removes those same listeners. connect
 * first asks the backend whether a user is logged in, then builds a session config with three
 * transports and a bypass rule. disconnect stops the current attempt. Both report through a
 * callback that refreshes the view and starts or stops the timer.
 */
package com.free.firephoto.vpn.Abc_Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AdSettings;
import app.ui.events.BaseVpnActivity;
import app.ui.events.CloseAppListener;
import app.ui.events.DismissDialogListener;
import app.ui.events.RateAppListener;
import app.ui.events.UpdateResultListener;
import app.ui.vip.VipDialogs;
import app.util.TaskCallbacks;

import app.vpn.VpnSdk;
import app.vpn.callbacks.CompletableCallback;
import app.vpn.core.callback.VpnStateListener;
import app.vpn.Vpn;
import app.vpn.VpnController;

import com.anchorfree.sdk.SessionConfig;
import com.free.firephoto.vpn.R;
import com.google.android.play.core.appupdate.AppUpdateComponent;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateModule;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import e.x.b0;

import vpnsdk.api.callbacks.ApiCallback;
import vpnsdk.api.data.AuthMethod;
import vpnsdk.api.data.User;
import vpnsdk.api.exceptions.ApiException;
import vpnsdk.core.callbacks.TrafficListener;
import vpnsdk.core.callbacks.VpnCallback;
import vpnsdk.core.data.TrafficRule;
import vpnsdk.core.data.TrafficRuleBuilder;
import vpnsdk.core.data.VpnState;
import vpnsdk.core.exceptions.CodedVpnException;
import vpnsdk.core.exceptions.NetworkRelatedException;
import vpnsdk.core.exceptions.VpnException;
import vpnsdk.core.exceptions.VpnPermissionDeniedException;
import vpnsdk.core.exceptions.VpnPermissionRevokedException;
import vpnsdk.core.exceptions.VpnTransportException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Locale;

public class Abc_MainActivity extends BaseVpnActivity implements TrafficListener, VpnStateListener, VipDialogs.Callback {

    /**
     * These ad ids are static, so they are shared by every instance and outlive the activity.
     * onStart overwrites them only when the intent carries a "type" extra.
     */
    public static String admobBannerId = "";
    public static String admobInterstitialId = "";
    public static String fbNativeId = "";
    public static String fbInterstitialId = "";

    public static String adType = "";

    /**
     * Static, but onStart replaces it with a new AdManager on each start. The connect and
     * disconnect callbacks use whichever instance is current when they run.
     */
    public static AdManager adManager;

    public FrameLayout nativeContainer;

    public AdSettings appLinks;

    /**
     * Taken from the intent's "c" extra in onStart, so it can become null there.
     * SelectedServerListener reports it as the selected server.
     */
    public String countryCode="";
    public Locale locale;

    @Override
    public void onTrafficUpdate(long inBytes, long outBytes) {
        // Each traffic update refreshes the VPN state view.
        refreshVpnState();
        b0.formatBytes(inBytes,false);
        b0.formatBytes(outBytes,false);
    }

    @Override
    public void vpnError(VpnException error) {
        // Refreshes the view before showing the error, so the UI reflects the state the error left
        // behind.
        refreshVpnState();
        showVpnError(error);
    }

    /**
     * Opens the AdSettings URL in Chrome, falling back to any ACTION_VIEW handler when Chrome is
     * not installed. appLinks is set in onStart, so this relies on onStart having run.
     */
    public void ad1(View view){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appLinks.getAtoGamesUrl()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            startActivity(intent);
        }catch (ActivityNotFoundException ex){
            // Chrome not installed
            intent.setPackage(null);
            startActivity(intent);
        }
    }


    @Override
    public void connect() {

        // onStart may leave countryCode null when the intent has no "c" extra. builder.country receives
        // "" instead.
        if (countryCode == null) countryCode = "";

        // The login check is asynchronous. The session starts inside onSuccess, after the branch
        // has picked its config and listener, and a failed check only shows the error.
        VpnSdk.getInstance().getBackend().isLoggedIn(new VpnCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean haveRegisteredUser) {
                Vpn vpnClient;
                SessionConfig config;
                CompletableCallback sessionListener;

                // Both branches use the same three transports and the same domain list. Only this
                // branch sets builder.transport to "hydra" and reports failures through showVpnError
                // directly.
                if (haveRegisteredUser) {
                    final ArrayList<String> syncList = new ArrayList<>();
                    syncList.add("hydra");
                    syncList.add("openvpn_tcp");
                    syncList.add("openvpn_udp");
                    // The connecting indicator starts before the SDK call, so the user sees
                    // progress while the session is negotiated.
                    startConnectingTicker();

                    final LinkedList<String> domeinhost = new LinkedList<>();
                    domeinhost.add("*facebook.com");
                    domeinhost.add("*wtfismyip.com");
                    // The two wildcard patterns go into a single traffic rule built from
                    // TrafficRuleBuilder.bypass().
                    vpnClient = VpnSdk.getInstance().getVpn();

                    // On success the view is reset, the session timer starts and the next
                    // interstitial is preloaded. On failure the view and state are refreshed
                    // before the error toast.
                    final CompletableCallback finalListener = new CompletableCallback() {

                        @Override
                        public void error(VpnException e) {
                            setView();
                            refreshVpnState();
                            showVpnError(e);
                        }

                        @Override
                        public void complete() {
                            setView();
                            startTimer();
                            adManager.loadInterstitial();
                        }
                    };

                    SessionConfig.Builder builder = new SessionConfig.Builder();
                    builder.reason = "m_ui";
                    builder.country(countryCode);
                    // The builder's default transport list is cleared before the three names are
                    // added, so the session uses exactly hydra, openvpn_tcp and openvpn_udp.
                    builder.transports.clear();
                    builder.transports.addAll(syncList);
                    builder.transport = "hydra";

                    TrafficRuleBuilder trafficRule = TrafficRuleBuilder.bypass();
                    builder.rules.add(new TrafficRule(trafficRule.action, trafficRule.type, domeinhost));
                    config = builder.build();
                    sessionListener = finalListener;
                } else {
                    // The anonymous login is asynchronous and its result is ignored. The session
                    // start below does not wait for it.
                    registerAnonymousUser();
                    startConnectingTicker();
                    ArrayList<String> transports = new ArrayList<>();
                    transports.add("hydra");
                    transports.add("openvpn_tcp");
                    transports.add("openvpn_udp");

                    final LinkedList<String> domeinhost = new LinkedList<>();
                    domeinhost.add("*facebook.com");
                    domeinhost.add("*wtfismyip.com");
                    vpnClient = VpnSdk.getInstance().getVpn();

                    final CompletableCallback finalListener = new CompletableCallback() {

                        @Override
                        public void error(VpnException e) {
                            setView();
                            refreshVpnState();
                            showConnectError(Abc_MainActivity.this, e);
                        }

                        @Override
                        public void complete() {
                            setView();
                            startTimer();
                            adManager.loadInterstitial();
                        }
                    };

                    SessionConfig.Builder builder = new SessionConfig.Builder();
                    builder.reason = "m_ui";
                    builder.country(countryCode);
                    builder.transports.clear();
                    builder.transports.addAll(transports);

                    TrafficRuleBuilder trafficRule = TrafficRuleBuilder.bypass();
                    builder.rules.add(new TrafficRule(trafficRule.action, trafficRule.type, domeinhost));
                    config = builder.build();
                    sessionListener = finalListener;
                }
                // Starts whichever config and listener the branch above selected.
                vpnClient.start(config, sessionListener);
            }

            @Override
            public void onFailure(VpnException e) {
                showConnectError(Abc_MainActivity.this, e);
            }
        });
    }

    @Override
    public void disconnect() {
        // Shows the connecting indicator while the stop is in progress.
        startConnectingTicker();
        Vpn vpnClient = VpnSdk.getInstance().getVpn();
        final CompletableCallback finalListener = new CompletableCallback() {

            @Override
            public void error(VpnException error) {
                setView();
                refreshVpnState();
                showConnectError(Abc_MainActivity.this, error);
            }

            @Override
            public void complete() {
                setView();
                stopTimer();
                adManager.loadInterstitial();
            }
        };

        // The cast requires getVpn to return a VpnController; any other implementation throws
        // ClassCastException here.
        VpnController vpnClient2 =
                (VpnController) vpnClient;
        // Uses the same "m_ui" value that connect puts in builder.reason.
        vpnClient2.stateTracker.attemptId(0L).continueWithTask(id -> vpnClient2.stop("m_ui", id))
                .continueWith(r -> TaskCallbacks.deliverCompletion(finalListener, r), vpnClient2.callbackExecutor, null);
    }

    @Override
    public void observeSelectedServer(ApiCallback<String> callback) {
        // Asks the SDK for the current state once and lets SelectedServerListener decide whether
        // to report the country.
        SelectedServerListener listener = new SelectedServerListener(callback);
        VpnSdk.getVpnState(listener);
    }

    @Override
    public void observeConnected(ApiCallback<Boolean> callback) {
        // Converts the SDK's state lookup into a true or false answer for the caller.
        ConnectedToVPNListener connectedToVPNListener = new ConnectedToVPNListener(callback);
        VpnSdk.getVpnState(connectedToVPNListener);
    }

    /**
     * A static entry point used by the anonymous callbacks, which delegates to showVpnError on the
     * given activity.
     */
    public static void showConnectError(Abc_MainActivity vpnActivity, VpnException e) {
        vpnActivity.showVpnError(e);
    }

    /**
     * Logs first, even for null, then maps known exception types to a toast. Null and unknown
     * types return with no toast. For example, a VpnTransportException with code 191 shows "Client
     * traffic exceeded", and code 200 shows "Error in VPN transport".
     */
    public final void showVpnError(VpnException e) {
        Log.w("TAG", e);
        String msg;
        if (e instanceof NetworkRelatedException) {
            // instanceof is false for null, so a null error passes this check and returns in the
            // next one.
            msg = "Check internet connection";
        } else if (e == null) {
            return;
        } else if (e instanceof VpnPermissionRevokedException) {
            msg = "User revoked vpn permissions";
        } else if (e instanceof VpnPermissionDeniedException) {
            msg = "User canceled to grant vpn permissions";
        } else {
            if (!(e instanceof VpnTransportException)) {
                return;
            }
            // Every VpnTransportException is a CodedVpnException. Codes other than 181 and 191 get
            // the generic transport message.
            int code = ((CodedVpnException) e).code;
            if (code == 181) {
                msg = "Connection with vpn server was lost";
            } else if (code == 191) {
                msg = "Client traffic exceeded";
            } else {
                msg = "Error in VPN transport";
            }
        }
        showStatusToast(msg);
    }


    /**
     * Requests an anonymous login from the backend. Both callbacks are empty, so neither success
     * nor failure changes anything here.
     */
    public void registerAnonymousUser() {
        AuthMethod request = new AuthMethod("anonymous");
        VpnSdk.getInstance().getBackend().login(request, new VpnCallback<User>() {
            @Override
            public void onSuccess(User result) {
            }

            @Override
            public void onFailure(VpnException e) {
            }
        });
    }

    // Reports the selected country only while the VPN is connected
    private class SelectedServerListener
            implements VpnCallback<VpnState> {

        /**
         * This is a non-static inner class so it can read the activity's vpnState and countryCode.
         */
        final ApiCallback<String> callback;

        SelectedServerListener(ApiCallback<String> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(VpnState vpnState) {
            // Checks the activity's vpnState rather than the vpnState argument. In any other
            // state the callback is not called at all.
            if (Abc_MainActivity.this.vpnState == VpnState.CONNECTED) {
                callback.onSuccess(Abc_MainActivity.this.countryCode);
            }
        }

        @Override
        public void onFailure(VpnException error) {
            // Failures are converted to ApiException and sent to onError.
            callback.onError(ApiException.cast(error));
        }
    }

    /**
     * Static, because it needs only the callback and the state argument.
     */
    private static class ConnectedToVPNListener
            implements VpnCallback<VpnState> {

        final ApiCallback<Boolean> callback;

        ConnectedToVPNListener(ApiCallback<Boolean> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(VpnState vpnState) {
            callback.onSuccess(vpnState == VpnState.CONNECTED);
        }

        @Override
        public void onFailure(VpnException error) {
            // An SDK failure is reported as "not connected" through onSuccess, never through
            // onError.
            callback.onSuccess(false);
        }
    }

    @Override
    public void vpnStateChanged(VpnState vpnState) {
        // Every state change just refreshes the view, so the displayed state comes from
        // refreshVpnState.
        refreshVpnState();
    }

    @Override
    public void onBackPressed() {

        // Back does not leave directly. It shows a cancelable exit dialog with its own native ad
        // and three actions: dismiss, rate the app, or close the app.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.abc_activity_end);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);

        FrameLayout dialogNativeContainer = (FrameLayout)dialog.findViewById(R.id.native_container);
        adManager.loadNativeAd(this, dialogNativeContainer);

        TextView no = (TextView) dialog.findViewById(R.id.tv_no);
        TextView rateus = (TextView) dialog.findViewById(R.id.tv_rate);
        TextView yesh = (TextView) dialog.findViewById(R.id.tv_yesh);

        no.setOnClickListener(new DismissDialogListener(this, dialog));

        rateus.setOnClickListener(new RateAppListener(this));

        yesh.setOnClickListener(new CloseAppListener(this));

        dialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUpdateComponent singletonComponent;
        // The shared update component is created once on first use
        synchronized (b0.class) {
            if (b0.updateComponent == null) {
                Context applicationContext = getApplicationContext();
                // Falls back to the activity itself if the application context is null.
                AppUpdateModule updateModule = new AppUpdateModule(applicationContext == null ? this
                        : applicationContext);
                b0.checkNotNull(updateModule, AppUpdateModule.class);
                b0.updateComponent = new AppUpdateComponent(updateModule);
            }
            singletonComponent = b0.updateComponent;
        }
        AppUpdateManager appUpdateManager =
                singletonComponent.managerProvider.get();
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // The result listener runs on the main thread and receives the manager, so it can start an
        // update from the UI.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD,
                new UpdateResultListener(this, appUpdateManager));
    }

    @Override
    public void onStart() {
        super.onStart();

        // Ad helpers are rebuilt on every start, and this replaces the static adManager used by
        // the connect and disconnect callbacks.
        appLinks = new AdSettings(getApplicationContext());

        View rootView = findViewById(android.R.id.content);
        adManager = new AdManager(this, rootView);

        nativeContainer = (FrameLayout)findViewById(R.id.native_container);
        adManager.loadNativeAd(this, nativeContainer);

        // onStop calls VpnSdk.removeTrafficListener(this) and removes this from vpnStateListeners. Any listener registration added
        // here needs a matching removal there.
        VpnSdk.addTrafficListener(this);
        VpnSdk.addVpnStateListener(this);
        registerAnonymousUser();

        Intent intent = getIntent();
        // Overwrites the null guard set in connect. A missing "c" extra makes countryCode null
        // again until connect runs.
        countryCode = intent.getStringExtra("c");

        if(intent.getStringExtra("type") != null) {

            // These writes go to static fields through this, and a missing individual extra stores
            // null.
            this.adType = intent.getStringExtra("type");

            this.admobBannerId = intent.getStringExtra("admob_banner");
            this.admobInterstitialId = intent.getStringExtra("admob_interstitial");
            this.fbNativeId = intent.getStringExtra("indratech_toto_27640849_fb_native");
            this.fbInterstitialId = intent.getStringExtra("indratech_toto_27640849_fb_interstitial");


        }

        // TextUtils.isEmpty is true for both null and "", so after this adType is never null.
        if(TextUtils.isEmpty(this.adType) ) {
            this.adType = "";
            Log.v("AD_TYPE"," null");
        }


        if (countryCode != null && vpnState != VpnState.CONNECTED) {

            locale = new Locale("", countryCode);
            // The lowercased code names the flag drawable, so "US" looks up drawable/us.
            // getIdentifier returns 0 when no such drawable exists.
            int resourceID = getResources().getIdentifier("drawable/" +countryCode.toLowerCase(Locale.ROOT) , null, getPackageName());
            flagImage.setImageResource(resourceID);
            // A Locale with an empty language and this country gives the country's display name in
            // the device language, e.g. "United States" for "US" on an English device.
            flagName.setText(locale.getDisplayCountry());

            refreshVpnState();
            // Runs on every onStart while the intent still has "c" and the VPN is not connected, so
            // coming back to the activity after a disconnect connects again.
            connect();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        VpnSdk.removeTrafficListener(this);
        VpnSdk stateListeners = VpnSdk.getInstance();
        // Synchronizes on the same list that holds the state listeners while removing this
        // activity, which pairs with addVpnStateListener in onStart.
        synchronized (stateListeners.vpnStateListeners) {
            stateListeners.vpnStateListeners.remove(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 11 the toast appears whatever the result. A result other than RESULT_OK
        // is only logged, with the code appended directly, e.g. "Update failed0".
        if (requestCode == 11) {
            Toast.makeText(Abc_MainActivity.this, "Start Downloand", Toast.LENGTH_SHORT).show();
            if (resultCode != Activity.RESULT_OK) {
                String msg = "Update failed" + resultCode;
                Log.d("Update", msg);
            }
        }
    }
}
