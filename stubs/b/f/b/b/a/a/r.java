// Stand-in for Play Core in-app update: the component that provides one update manager.
package b.f.b.b.a.a;

public class r {
    public final g_2 a;
    public final Provider f = new Provider();

    public r(g_2 module) {
        this.a = module;
    }

    /** Provides this component's single manager, created on first use. */
    public class Provider {
        private b_2 manager;

        public synchronized b_2 a() {
            if (manager == null) {
                manager = new b_2(r.this.a);
            }
            return manager;
        }
    }
}
