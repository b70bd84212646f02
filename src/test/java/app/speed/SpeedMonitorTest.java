/*
 * Checks how SpeedMonitor's formatter turns a per-second rate into text and a unit, in bytes and
 * in bits, at the edges of each threshold.
 */
package app.speed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpeedMonitorTest {

    /**
     * Formats through the monitor's totalSpeed formatter, then joins its text and unit with a
     * space.
     */
    private static String format(SpeedMonitor monitor, long rate) {
        SpeedMonitor.SpeedFormatter sf = monitor.totalSpeed;
        SpeedMonitor.SpeedFormatter.formatInto(sf, rate);
        return sf.text + " " + sf.unit;
    }

    @Test
    public void thresholdsPickDigitsAndUnits() {
        SpeedMonitor bytes = new SpeedMonitor(RuntimeEnvironment.getApplication());
        // 999,999 stays at 999 kB/s rather than rounding up to MB. 45,600,000 shows as 45, with
        // the fraction dropped. 100,000,000 is capped at 99+.
        assertEquals("999 kB/s", format(bytes, 999_999));
        assertEquals("1.0 MB/s", format(bytes, 1_000_000));
        assertEquals("45 MB/s", format(bytes, 45_600_000));
        assertEquals("99+ MB/s", format(bytes, 100_000_000));
        SpeedMonitor bits = new SpeedMonitor(RuntimeEnvironment.getApplication());
        bits.useBits = true;
        // With bits, 150,000 bytes is 1,200,000 bits, shown as 1.2 Mbps; 100,000 bytes is 800,000
        // bits, shown as 800 kbps.
        assertEquals("1.2 Mbps", format(bits, 150_000));
        assertEquals("800 kbps", format(bits, 100_000));
    }
}
