/*
 * Checks that ReportStore keeps the time of the last report for each uid, and returns 0 for a uid
 * that was never marked.
 */
package app.vpn;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportStoreTest {

    @Test
    public void marksReportTimePerUid() {
        ReportStore store = new ReportStore(new AndroidPrefs(RuntimeEnvironment.getApplication()));
        assertEquals(0L, store.getLastReportTime("a"));

        long before = System.currentTimeMillis();
        store.markReported("a");
        long after = System.currentTimeMillis();

        // A new store over new AndroidPrefs reads the time, so the value must be persisted. The
        // before/after bracket accepts any clock reading taken during markReported.
        long time = new ReportStore(new AndroidPrefs(RuntimeEnvironment.getApplication())).getLastReportTime("a");
        assertTrue(time >= before && time <= after);
        assertEquals(0L, store.getLastReportTime("b"));
    }
}
