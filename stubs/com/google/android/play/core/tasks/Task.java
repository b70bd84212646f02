// Stand-in for Play Core's Task: an already-complete task holding its result.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    /** addOnSuccessListener: runs listener.onSuccess(result) on executor. */
    public Task<T> addOnSuccessListener(Executor executor, final OnSuccessListener listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
