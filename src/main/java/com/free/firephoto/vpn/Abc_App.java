/*
 * Sets up the application when the process starts. onCreate creates AdSettings, opens the private
 * preferences that PrefsStore holds and registers the VPN services. It then runs configureSdk,
 * which builds client info from the AdSettings values, sets three transports and a notification,
 * and initializes the VPN SDK. configureSdk reads adHelper, so onCreate has to assign adHelper
 * before calling it.
 */
package com.free.firephoto.vpn;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.ads.AdSettings;
import app.vpn.TransportConfig;
import app.vpn.VpnSdk;
import app.vpn.VpnServices;
import app.vpn.callbacks.CompletableCallback;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;

import prefs.PrefsStore;

import java.util.ArrayList;
import java.util.List;

public class Abc_App extends Application {
    /**
     * Holds the base URL and carrier id that configureSdk passes into ClientInfo.
     */
    public AdSettings adHelper;

    public void configureSdk() {
        // Notification channels exist only from Android 8.0 (O). The "vpn" id created here must
        // match the channelId given to NotificationConfig below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NotificationManager.class);
            NotificationChannel notificationChannel = new NotificationChannel("vpn", "VPN",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("VPN notification");
            notificationManager.createNotificationChannel(notificationChannel);
        }
        ClientInfo.Builder clientInfoBuilder = ClientInfo.newBuilder();
        clientInfoBuilder.baseUrl(adHelper.getBaseUrl());
        clientInfoBuilder.carrierId(adHelper.getCarrierId());
        ClientInfo clientInfo = clientInfoBuilder.build();

        NotificationConfig notificationConfig = NotificationConfig.newBuilder()
                // set app name
                 .title(getResources().getString(R.string.app_name))
                .channelId("vpn")
                .build();
        final List<TransportConfig> services = new ArrayList<>();

        services.add(VpnServices.hydraConfig());
        services.add(VpnServices.openVpnTcpConfig());
        services.add(VpnServices.openVpnUdpConfig());
        // Transports are registered before the SDK instance is created with the client info.
        // CompletableCallback.EMPTY discards the result.
        VpnSdk.updateTransports(services, CompletableCallback.EMPTY);


        UnifiedSDKConfig unifiedSDKConfig = UnifiedSDKConfig.newBuilder().build();

        // This call creates the SDK instance from clientInfo and the unified config. The
        // notification and logging settings below are applied afterwards.
        VpnSdk.getInstance(clientInfo, unifiedSDKConfig);

        VpnSdk.updateNotificationConfig(notificationConfig);

        VpnSdk.setLoggingLevel(2);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        adHelper = new AdSettings(getApplicationContext());
        String packageName = getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            packageName = getPackageName();
        }
        // Private preferences file named "<package>_preferences", e.g.
        // "com.free.firephoto.vpn_preferences", stored in PrefsStore.preferences before configureSdk runs.
        PrefsStore.preferences = getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE);

        // Services are registered before configureSdk, so the transport factories in VpnServices
        // can run there.
        VpnServices.registerServices(this);
        configureSdk();
    }

}
