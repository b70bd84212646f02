// Stand-in for the app store's update screen: finishes at once with RESULT_OK.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.os.Bundle;

public class UpdateFlowActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(Activity.RESULT_OK);
        finish();
    }
}
