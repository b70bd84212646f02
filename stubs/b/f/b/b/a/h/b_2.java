// Stand-in for Play Core's OnSuccessListener.
package b.f.b.b.a.h;

public interface b_2 {
    void onSuccess(Object result);
}
