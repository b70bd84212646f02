package com.free.firephoto.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.time.Duration;

/**
 * Starts the app in its host, Robolectric: creates the application, starts the launcher activity
 * of the manifest, follows every activity the app starts and prints each screen's texts. The
 * system property "clicks" names view ids to tap in order on the current screen or dialog.
 * Run: mvn -q test -Dtest=AppLauncher -Dclicks=btn_start,connect_btn
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /**
     * The activity on screen now; taps, text searches and prints all use it, and each followed
     * activity replaces it.
     */
    private Activity current;
    /**
     * The dialog and toast seen at the last print, so each is reported once, when it first
     * appears.
     */
    private Dialog shownDialog;
    private Toast shownToast;

    @Test
    public void start() throws Exception {
        // Providers are registered before any activity is built, so one that queries a provider in
        // onCreate finds it.
        installProviders();
        // The user has let the app run a VPN.
        ShadowVpnService.setPrepareResult(null);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch);
        // An unset or empty property splits into one empty name, which the loop skips, as it skips
        // the gap in "a,,b".
        String clicks = System.getProperty("clicks", "");
        for (String name : clicks.split(",")) {
            if (name.trim().isEmpty()) {
                continue;
            }
            // "android:id/button1" names a framework id, such as an alert dialog's buttons.
            int id = name.contains(":") ? current.getResources().getIdentifier(name.trim(), null, null)
                    : current.getResources().getIdentifier(name.trim(), "id", current.getPackageName());
            // A showing dialog's view wins over an activity view with the same id; a dismissed
            // dialog is ignored.
            Dialog dialog = ShadowDialog.getLatestDialog();
            View view = dialog != null && dialog.isShowing() && dialog.findViewById(id) != null
                    ? dialog.findViewById(id) : current.findViewById(id);
            // For these names the view found by id is discarded; the text search looks only in the
            // activity's window, never in a dialog.
            if (name.trim().startsWith("text:")) {
                // A row without an id: the first view showing that text, or its clickable parent.
                view = withText(current.getWindow().getDecorView(), name.trim().substring(5));
                // Climbs to the nearest ancestor with a click listener; if none has one, it stops
                // at the root, whose parent is not a View, and taps that.
                while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
            }
            System.out.println("> tap " + name.trim());
            // An unmatched name is reported and skipped, and the next name is tried on the same
            // screen.
            if (view == null) {
                System.out.println("  (no view " + name.trim() + " on this screen)");
                continue;
            }
            view.performClick();
            // Each tap gets its own settle, so the next name is looked up on whatever screen the
            // tap led to.
            settle();
        }
    }

    /**
     * Android creates the manifest's content providers at start; Robolectric leaves that to its
     * caller.
     */
    public static void installProviders() throws Exception {
        // Each provider class is loaded by its manifest name and registered under its manifest
        // authority; a class that cannot be loaded ends the run.
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            @SuppressWarnings("unchecked")
            Class<? extends ContentProvider> type = (Class<? extends ContentProvider>) Class.forName(provider.name);
            Robolectric.setupContentProvider(type, provider.authority);
        }
    }

    /**
     * The intent must name a component, which follow() checks; setup() takes the activity through
     * create, start and resume to a visible state.
     */
    private void open(Intent intent) throws Exception {
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity((Class<? extends Activity>) type, intent).setup();
        current = controller.get();
        pump(2000);
        print();
        // Follows a started activity straight away, so a chain of redirects ends on the last
        // screen.
        follow();
    }

    /** Opens the activity the current one has started; false when there is none. */
    private boolean follow() throws Exception {
        // getNextStartedActivity removes the intent it returns, so each started activity is opened
        // only once.
        Intent next = shadowOf(current).getNextStartedActivity();
        // An implicit intent, such as the store page view, is consumed but not opened; the current
        // screen stays.
        if (next != null && next.getComponent() != null) {
            open(next);
            return true;
        }
        return false;
    }

    /**
     * After a tap: lets the app's threads and the main looper run for about two seconds of app
     * time, then follows a newly started activity or prints the screen.
     */
    private void settle() throws Exception {
        pump(2000);
        if (!follow()) {
            print();
        }
    }

    /**
     * Moves the clock on in 50 ms steps, giving real threads time to answer before each, and runs
     * the main looper's due tasks after each (bounded, so a task that reposts itself at once can't
     * stall it). It ends with no task due, so nothing left over runs before the next tap's work.
     */
    public static void pump(long millis) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // With millis 2000 the loop runs 41 times, for 0 to 2000 inclusive, so the clock moves
        // 2050 ms and real time waits about 820 ms.
        for (long elapsed = 0; elapsed <= millis; elapsed += 50) {
            // The real sleep lets executor threads, such as backend calls, post their results
            // before the looper runs.
            Thread.sleep(20);
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            for (int i = 0; i < 500 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
        }
    }

    private void print() {
        // Marks an activity that called finish() during its own work.
        System.out.println("== " + current.getClass().getSimpleName() + (current.isFinishing() ? " (finished)" : ""));
        StringBuilder texts = new StringBuilder();
        collect(current.getWindow().getDecorView(), texts);
        System.out.println(texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Compared with the last dialog seen, so a dialog left open across taps is not printed
        // again.
        if (dialog != null && dialog.isShowing() && dialog != shownDialog) {
            StringBuilder dialogTexts = new StringBuilder();
            collect(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("  dialog: " + dialogTexts);
        }
        shownDialog = dialog;
        Toast toast = ShadowToast.getLatestToast();
        // getTextOfLatestToast reads the same latest toast that this check compares.
        if (toast != null && toast != shownToast) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        shownToast = toast;
    }

    /**
     * Depth-first search in child order that includes hidden views; the first TextView whose text
     * equals the string exactly wins.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Appends each visible TextView's non-empty text, buttons included, as "  [text]" in
     * depth-first order; a hidden group hides its whole subtree.
     */
    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  [").append(((TextView) view).getText()).append("]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
