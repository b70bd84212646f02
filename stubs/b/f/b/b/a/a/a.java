// Stand-in for Play Core's AppUpdateInfo.
package b.f.b.b.a.a;

public abstract class a {
    /** A non-null update marker when the update is available and allowed for options, else null. */
    public abstract Object a(c options);
}
