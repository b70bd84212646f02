package app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.free.firephoto.vpn.R;

/**
 * Sets the main layout, so that subclasses find its views after super.onCreate.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Subclasses call findViewById after super.onCreate, which returns null until this layout
        // is set.
        setContentView(R.layout.abc_activity_main);
    }
}
