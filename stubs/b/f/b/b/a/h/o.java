// Stand-in for Play Core's Task: an already-complete task holding its result.
package b.f.b.b.a.h;

import java.util.concurrent.Executor;

public class o<T> {
    private final T result;

    public o(T result) {
        this.result = result;
    }

    /** addOnSuccessListener: runs listener.onSuccess(result) on executor. */
    public o<T> b(Executor executor, final b_2 listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
