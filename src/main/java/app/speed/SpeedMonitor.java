/*
 * Turns per-second rates for download, upload and total into a number string and a localized unit.
 * Each SpeedFormatter is an inner object tied to its monitor, and reads the monitor's context and
 * useBits flag. The constructor formats all three from their zero rates. Text changes only when
 * formatInto runs again, so changing a rate or useBits does not update it.
 */
package app.speed;

import android.content.Context;

import com.free.firephoto.vpn.R;

import java.util.Locale;

public class SpeedMonitor {

    public Context context;
    public long downloadRate = 0, uploadRate =0, totalRate = 0;
    public SpeedFormatter downloadSpeed = new SpeedFormatter(), uploadSpeed = new SpeedFormatter(), totalSpeed = new SpeedFormatter();

    public boolean useBits = false;

    public SpeedMonitor(Context c) {
        context = c;
        SpeedFormatter.formatInto(downloadSpeed, downloadRate);
        SpeedFormatter.formatInto(uploadSpeed, uploadRate);
        SpeedFormatter.formatInto(totalSpeed, totalRate);
    }

    public class SpeedFormatter {
        public String text;
        public String unit;

        private SpeedMonitor monitor() {
            return SpeedMonitor.this;
        }

        /**
         * With useBits set, the rate is multiplied by 8 first. Below 1,000,000 it shows whole
         * thousands, so 250,000 gives 250 and 999,999 gives 999. Below 10,000,000 it shows one
         * decimal of millions, so 2,500,000 gives 2.5. Below 100,000,000 it shows whole millions,
         * so 45,000,000 gives 45. Anything higher shows the plus99 string.
         */
        public static void formatInto(SpeedFormatter sf, long rate) {
            SpeedMonitor m = sf.monitor();
            // Without a context, text and unit keep whatever they held, which is null before the
            // first format.
            if (m.context == null) return;
            if (m.useBits) rate *= 8;

            if (rate < 1000000L) {
                sf.unit = sf.monitor().context.getString(m.useBits ? R.string.kbps : R.string.kBps);
                sf.text = String.valueOf(rate/1000);
            } else if (rate < 1000000L) {
                sf.text = sf.monitor().context.getString(R.string.dash);
                sf.unit = sf.monitor().context.getString(R.string.dash);
            } else {
                sf.unit = sf.monitor().context.getString(m.useBits ? R.string.Mbps : R.string.MBps);
                if (rate < 10000000L) {
                    sf.text = String.format(Locale.ENGLISH, "%.1f", ((double) rate) / 1000000.0);
                } else if (rate < 100000000L) {
                    sf.text = String.valueOf(rate/1000000L);
                } else {
                    sf.text = sf.monitor().context.getString(R.string.plus99);
                }
            }
        }
    }
}
