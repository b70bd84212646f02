/*
 * Moves from the splash to the intro: run starts Abc_IntroActivity, then finishes the splash so
 * that pressing back from the intro cannot return to it.
 */
package app.ui.events;

import android.content.Intent;

import com.free.firephoto.vpn.Abc_Activities.Abc_IntroActivity;
import com.free.firephoto.vpn.Abc_Activities.Abc_SplashScreen;

public class OpenIntroRunnable implements Runnable {
    public final Abc_SplashScreen screen;

    public OpenIntroRunnable(Abc_SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.startActivity(new Intent(screen, Abc_IntroActivity.class));
        screen.finish();
    }
}
