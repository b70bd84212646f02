// Stand-in for outside helpers the app calls under one name: Play Core's in-app update component
// holder (updateComponent) and its not-null check (checkNotNull), and a byte-count formatter
// (formatBytes) that the main screen's traffic callback calls.
package e.x;

import java.util.Locale;

public class b0 {
    /** The shared in-app update component, created once by the app. */
    public static com.google.android.play.core.appupdate.AppUpdateComponent updateComponent;

    /** Throws IllegalStateException when component is null. */
    public static void checkNotNull(Object component, Class<?> type) {
        if (component == null) {
            throw new IllegalStateException("No " + type.getCanonicalName() + " given");
        }
    }

    /** Human byte count: "512 B", "1.5 kB" (si, powers of 1000) or "1.5 KiB" (powers of 1024). */
    public static String formatBytes(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (Math.abs(bytes) < unit) {
            return bytes + " B";
        }
        double value = bytes;
        int exp = 0;
        while (Math.abs(value) >= unit && exp < 6) {
            value /= unit;
            exp++;
        }
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", value, prefix);
    }
}
