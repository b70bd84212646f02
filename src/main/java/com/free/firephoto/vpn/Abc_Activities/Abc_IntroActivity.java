/*
 * Shows the intro layout. Its start button opens Abc_MainActivity and finishes this screen, so
 * Back from the main screen does not return to the intro.
 */
package com.free.firephoto.vpn.Abc_Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.free.firephoto.vpn.R;

public class Abc_IntroActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abc_activity_intro);
        findViewById(R.id.btn_start).setOnClickListener(view -> {
            startActivity(new Intent(this, Abc_MainActivity.class));
            finish();
        });
    }
}
