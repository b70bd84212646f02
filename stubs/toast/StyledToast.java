// Stand-in for the styled toast library: a plain Toast with the given text.
package toast;

import android.content.Context;
import android.widget.Toast;

public class StyledToast {
    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
