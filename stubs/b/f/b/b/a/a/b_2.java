// Stand-in for Play Core's AppUpdateManager: reports no update unless a test offers one.
package b.f.b.b.a.a;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import b.f.b.b.a.h.o;

public class b_2 {
    private static volatile boolean updateOffered;

    public final g_2 module;

    public b_2(g_2 module) {
        this.module = module;
    }

    /** For tests only: true offers an allowed update to later a() calls; false resets. */
    public static void offerUpdateForTest(boolean available) {
        updateOffered = available;
    }

    /** The app-update-info task. */
    public o<a> a() {
        boolean offered = updateOffered;
        return new o<a>(new p(offered ? 2 : 1, offered));
    }

    /** Starts UpdateFlowActivity for result when info allows updateType; returns whether it started. */
    public boolean b(a info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (info == null || info.a(c.a(updateType)) == null) {
            return false;
        }
        activity.startActivityForResult(new Intent(activity, UpdateFlowActivity.class), requestCode);
        return true;
    }
}
