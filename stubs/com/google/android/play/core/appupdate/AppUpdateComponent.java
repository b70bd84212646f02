// Stand-in for Play Core in-app update: the component that provides one update manager.
package com.google.android.play.core.appupdate;

public class AppUpdateComponent {
    public final AppUpdateModule module;
    public final Provider managerProvider = new Provider();

    public AppUpdateComponent(AppUpdateModule module) {
        this.module = module;
    }

    /** Provides this component's single manager, created on first use. */
    public class Provider {
        private AppUpdateManager manager;

        public synchronized AppUpdateManager get() {
            if (manager == null) {
                manager = new AppUpdateManager(AppUpdateComponent.this.module);
            }
            return manager;
        }
    }
}
