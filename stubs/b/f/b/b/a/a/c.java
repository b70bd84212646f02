// Stand-in for Play Core's AppUpdateOptions: the requested update type.
package b.f.b.b.a.a;

public class c {
    public final int a;

    private c(int updateType) {
        this.a = updateType;
    }

    public static c a(int updateType) {
        return new c(updateType);
    }
}
