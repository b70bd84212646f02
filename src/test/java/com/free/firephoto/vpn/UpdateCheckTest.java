/*
 * Tests whether the main screen starts the in-app update flow, which it should do only when an
 * update is offered, and what happens when that flow returns. AppUpdateManager.offerUpdateForTest
 * and b0.updateComponent are static state, so they are reset around every test. startMain builds
 * the main screen and lets posted work run, and updateRequest then looks for the request with code
 * 11 among the activities started for a result.
 */
package com.free.firephoto.vpn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.free.firephoto.vpn.Abc_Activities.Abc_MainActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.UpdateFlowActivity;
import e.x.b0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Before
    @After
    public void reset() {
        AppUpdateManager.offerUpdateForTest(false);
        b0.updateComponent = null;
    }

    /** The first activity started for result with request code 11, or null. */
    private static IntentForResult updateRequest(Abc_MainActivity activity) {
        IntentForResult next;
        // Each call pops one recorded intent, so this drains the queue and drops any non-matching
        // requests that come before the match.
        while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (next.requestCode == 11) {
                return next;
            }
        }
        return null;
    }

    private static Abc_MainActivity startMain() throws Exception {
        Abc_MainActivity activity = Robolectric.buildActivity(Abc_MainActivity.class).setup().get();
        AppLauncher.pump(1000);
        return activity;
    }

    @Test
    public void noUpdateStartsNoFlow() throws Exception {
        assertNull(updateRequest(startMain()));
    }

    @Test
    public void offeredUpdateStartsFlowAndToastsOnResult() throws Exception {
        AppUpdateManager.offerUpdateForTest(true);
        Abc_MainActivity activity = startMain();

        IntentForResult request = updateRequest(activity);
        assertNotNull(request);
        // The request must go to the update flow activity.
        assertEquals(UpdateFlowActivity.class.getName(), request.intent.getComponent().getClassName());

        // Delivers RESULT_OK to the activity's result handling, which must then show a toast with
        // exactly this text.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals("Start Downloand", ShadowToast.getTextOfLatestToast());
    }
}
