/*
 * Splash screen that goes fullscreen, creates AdSettings, then obtains the Realtime Database
 * instance for the default FirebaseApp step by step on Firebase database internals. It builds the
 * instance's repo if needed and a reference to the root child "comfreefirephotovpn". With a
 * connected network it files a SplashScreenListener as a value-event registration in the global
 * ZombieEventManager and schedules the listen on the repo. Without one it skips the database and
 * posts OpenIntroRunnable after three seconds.
 */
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
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.EventRegistrationTask;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.Query;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoManager;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QuerySpec;

import com.free.firephoto.vpn.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

public class Abc_SplashScreen extends AppCompatActivity {
    public AdSettings adHelper;
    public FirebaseDatabase database;
    public DatabaseReference dbReference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.abc_activity_splash_screen_indratech);
        adHelper = new AdSettings(getApplicationContext());
        FirebaseApp defaultInstance = FirebaseApp.getInstance();
        defaultInstance.checkNotDeleted();

        // Resolve the database URL from the app options, falling back to the project id
        String databaseUrl = defaultInstance.options.databaseUrl;
        if (databaseUrl == null) {
            defaultInstance.checkNotDeleted();
            if (defaultInstance.options.projectId == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder urlBuilder = new StringBuilder().append("https://");
            defaultInstance.checkNotDeleted();
            urlBuilder.append(defaultInstance.options.projectId);
            urlBuilder.append("-default-rtdb.firebaseio.com");
            databaseUrl = urlBuilder.toString();
        }
        FirebaseDatabase firebaseDatabase;
        // Locking on FirebaseDatabase.class serializes instance lookup across threads.
        synchronized (FirebaseDatabase.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            VpnServices.checkNotNull(defaultInstance, "Provided FirebaseApp must not be null.");
            defaultInstance.checkNotDeleted();
            FirebaseDatabaseComponent databaseComponent = defaultInstance.componentRuntime.get(FirebaseDatabaseComponent.class);
            VpnServices.checkNotNull(databaseComponent, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            firebaseDatabase = databaseComponent.get(parsedUrl.rootUrl);
        }
        this.database = firebaseDatabase;
        // The repo is built at most once, under the instance's own lock. If url is null at that
        // point, a NullPointerException is thrown instead.
        synchronized (firebaseDatabase) {
            if (firebaseDatabase.repo == null) {
                if (firebaseDatabase.url == null) {
                    throw null;
                }
                firebaseDatabase.repo = RepoManager.createRepo(firebaseDatabase.app, firebaseDatabase.url, firebaseDatabase);
            }
        }
        // Throws DatabaseException if the string is not a valid root path; the reference points at
        // this single child of the root.
        Validation.validateRootPathString("comfreefirephotovpn");
        Path path = new Path("comfreefirephotovpn");
        // Needs the repo built just above, as the reference is bound to it.
        this.dbReference = new DatabaseReference(firebaseDatabase.repo, path);
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when there is no active network, so the null check comes before
        // isConnected.
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            // Register the value listener on the reference and post it to the repo
            Query query = this.dbReference;
            SplashScreenListener listener = new SplashScreenListener(this);
            // The QuerySpec is built from the reference's own path and query params.
            ValueEventRegistration registration = new ValueEventRegistration(query.repo, listener, new QuerySpec(query.path, query.params));
            ZombieEventManager eventManager = ZombieEventManager.instance;
            // Each key's list is created on first use. The registration is filed under its own key
            // and, when its spec is not the default, also under a key built with the default spec.
            synchronized (eventManager.globalEventRegistrations) {
                // Lookups go through the map's key equality on registrations, so an equal
                // registration already filed shares the same list.
                List<EventRegistration> registrations = eventManager.globalEventRegistrations.get(registration);
                if (registrations == null) {
                    registrations = new ArrayList<>();
                    eventManager.globalEventRegistrations.put(registration, registrations);
                }
                registrations.add(registration);
                if (!registration.spec.isDefault()) {
                    QuerySpec defaultSpec = QuerySpec.defaultQueryAtPath(registration.spec.path);
                    ValueEventRegistration defaultRegistration = new ValueEventRegistration(registration.repo, registration.eventListener, defaultSpec);
                    List<EventRegistration> defaultRegistrations = eventManager.globalEventRegistrations.get(defaultRegistration);
                    if (defaultRegistrations == null) {
                        defaultRegistrations = new ArrayList<>();
                        eventManager.globalEventRegistrations.put(defaultRegistration, defaultRegistrations);
                    }
                    defaultRegistrations.add(registration);
                }
                // Marks the registration as recorded and gives it its manager; the asserts fail if
                // it is already zombied or already owned, so one registration is filed only once.
                registration.recorded = true;
                Utilities.hardAssert(!registration.isZombied(), "");
                Utilities.hardAssert(registration.manager == null, "");
                registration.manager = eventManager;
            }
            // Registration with the repo is handed to the repo as a scheduled task instead of
            // running inline here.
            query.repo.scheduleNow(new EventRegistrationTask(query, registration));

        } else {
            // Handler() binds to the current thread's looper, here the main thread, so the
            // runnable runs on it after 3000 ms.
            new Handler().postDelayed(new OpenIntroRunnable(this), 3000);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }
}
