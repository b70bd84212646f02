package app.ui.events;

import b.f.d.q.r;

import com.free.firephoto.vpn.Abc_Activities.Abc_SplashScreen;

/**
 * Keeps a reference to the splash screen and declares no methods of its own.
 */
public class SplashScreenListener implements r {
    public final Abc_SplashScreen screen;


    public SplashScreenListener(Abc_SplashScreen screen) {
        this.screen = screen;
    }


}
