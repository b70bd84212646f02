package com.free.firephoto.vpn;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.ads.AdSettings;
import app.vpn.g7;
import app.vpn.h7;
import app.vpn.o5;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;

import e.x.b0;

import java.util.ArrayList;
import java.util.List;

public class Abc_App extends Application {
    public AdSettings adHelper;

    public void configureSdk() {
        // Notification channels exist only from API 26 (O); older versions post without one, so
        // there is nothing to create below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NotificationManager.class);
            // The id "vpn" must stay the same as the channelId given to NotificationConfig below.
            NotificationChannel notificationChannel = new NotificationChannel("vpn", "VPN",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("VPN notification");
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Reads from adHelper, so onCreate has to create it before calling this method or these
        // calls throw NullPointerException.
        ClientInfo.b_2 clientInfoBuilder = ClientInfo.newBuilder();
        clientInfoBuilder.a(adHelper.getBaseUrl());
        clientInfoBuilder.c(adHelper.getCarrierId());
        ClientInfo clientInfo = clientInfoBuilder.b();

        NotificationConfig notificationConfig = NotificationConfig.newBuilder()
                // set app name
                 .title(getResources().getString(R.string.app_name))
                .channelId("vpn")
                .build();
        final List<g7> services = new ArrayList<>();

        services.add(o5.b());
        services.add(o5.i());
        services.add(o5.j());
        h7.k(services, b.c.l.n.b_2.a);


        UnifiedSDKConfig unifiedSDKConfig = UnifiedSDKConfig.newBuilder().a();

        h7.d(clientInfo, unifiedSDKConfig);

        h7.j(notificationConfig);

        h7.i(2);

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
        // "com.free.firephoto.vpn_preferences", stored in b0.b_4 before configureSdk runs.
        b0.b_4 = getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE);

        configureSdk();
    }

}
