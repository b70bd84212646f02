package com.free.firephoto.vpn.Abc_Activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdSettings;
import app.ui.events.OpenIntroRunnable;
import app.ui.events.SplashScreenListener;
import app.vpn.VpnServices;
import b.f.d.q.c;
import b.f.d.q.d_2;
import b.f.d.q.h_2;
import b.f.d.q.m_2;
import b.f.d.q.v.j_2;
import b.f.d.q.v.r0;
import b.f.d.q.v.v0;
import b.f.d.q.v.y;
import b.f.d.q.v.y0.f_2;
import b.f.d.q.v.y0.k_2;
import b.f.d.q.v.y0.l_2;

import com.free.firephoto.vpn.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

public class Abc_SplashScreen extends AppCompatActivity {
    public AdSettings adHelper;
    public FirebaseDatabase database;
    public d_2 dbReference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so these calls come ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.abc_activity_splash_screen_indratech);
        adHelper = new AdSettings(getApplicationContext());
        FirebaseApp defaultInstance = FirebaseApp.getInstance();
        defaultInstance.a();

        // Resolve the database URL from the app options, falling back to the project id
        String appId = defaultInstance.c_3.c;
        if (appId == null) {
            defaultInstance.a();
            if (defaultInstance.c_3.g == null) {
                throw new c("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder urlBuilder = new StringBuilder().append("https://");
            defaultInstance.a();
            urlBuilder.append(defaultInstance.c_3.g);
            urlBuilder.append("-default-rtdb.firebaseio.com");
            appId = urlBuilder.toString();
        }
        FirebaseDatabase firebaseDatabase;
        // The lookup holds the class lock, so concurrent callers resolve the instance one at a
        // time.
        synchronized (FirebaseDatabase.class) {
            // An empty string is rejected here as well as null.
            if (TextUtils.isEmpty(appId)) {
                throw new c("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            VpnServices.checkNotNull(defaultInstance, "Provided FirebaseApp must not be null.");
            defaultInstance.a();
            h_2 databaseComponent = defaultInstance.d.a(h_2.class);
            VpnServices.checkNotNull(databaseComponent, "Firebase Database component is not present.");
            f_2 parsedUrl = k_2.e(appId);
            // Only a root database URL is accepted; any path part makes this throw.
            if (!parsedUrl.b.isEmpty()) {
                throw new c("Specified Database URL '" + appId
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            firebaseDatabase = databaseComponent.a(parsedUrl.a);
        }
        this.database = firebaseDatabase;
        // c is built at most once, under the instance's own lock. If a is null at that point, a
        // NullPointerException is thrown instead.
        synchronized (firebaseDatabase) {
            if (firebaseDatabase.c == null) {
                if (firebaseDatabase.a == null) {
                    throw null;
                }
                firebaseDatabase.c = y.a(firebaseDatabase.b, firebaseDatabase.a, firebaseDatabase);
            }
        }
        l_2.b("comfreefirephotovpn");
        b.f.d.q.v.l_2 path = new b.f.d.q.v.l_2("comfreefirephotovpn");
        this.dbReference = new d_2(firebaseDatabase.c, path);
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // The listener is attached only when an active network reports connected;
        // SplashScreenListener receives the result.
        if (networkInfo != null && networkInfo.isConnected()) {
            // Register the value listener on the reference and post it to the repo
            m_2 query = this.dbReference;
            SplashScreenListener listener = new SplashScreenListener(this);
            r0 registration = new r0(query.a_4, listener, new b.f.d.q.v.z0.k_2(query.b_4, query.c));
            v0 eventManager = v0.b;
            // Each key's list is created on first use. The registration is filed under its own key
            // and, when f.b() is false, also under a key built with the default spec.
            synchronized (eventManager.a) {
                List<j_2> registrations = eventManager.a.get(registration);
                if (registrations == null) {
                    registrations = new ArrayList<>();
                    eventManager.a.put(registration, registrations);
                }
                registrations.add(registration);
                if (!registration.f.b()) {
                    b.f.d.q.v.z0.k_2 defaultSpec = b.f.d.q.v.z0.k_2.a(registration.f.a);
                    r0 defaultRegistration = new r0(registration.d, registration.e, defaultSpec);
                    List<j_2> defaultRegistrations = eventManager.a.get(defaultRegistration);
                    if (defaultRegistrations == null) {
                        defaultRegistrations = new ArrayList<>();
                        eventManager.a.put(defaultRegistration, defaultRegistrations);
                    }
                    defaultRegistrations.add(registration);
                }
                registration.c = true;
                k_2.d(!registration.a(), "");
                k_2.d(registration.b_4 == null, "");
                registration.b_4 = eventManager;
            }
            query.a_4.m(new b.f.d.q.l_2(query, registration));

        } else {
            // With no connection there is no database read; OpenIntroRunnable runs after 3000 ms
            // on this thread's looper.
            new Handler().postDelayed(new OpenIntroRunnable(this), 3000);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }
}
