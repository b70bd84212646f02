// Stand-in for Play Core's OnSuccessListener.
package com.google.android.play.core.tasks;

public interface OnSuccessListener {
    /**
     * Takes Object here, whereas Play Core's OnSuccessListener is generic in its result type.
     */
    void onSuccess(Object result);
}
