// Stand-in for the Firebase Realtime Database client: value event registration.
package com.google.firebase.database.core;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

public class ValueEventRegistration extends EventRegistration {
    public final Repo repo;
    public final ValueEventListener eventListener;
    public final QuerySpec spec;

    public ValueEventRegistration(Repo repo, ValueEventListener listener, QuerySpec spec) {
        this.repo = repo;
        this.eventListener = listener;
        this.spec = spec;
    }

    @Override
    public boolean isZombied() {
        // Always false here; the real registration reports true once it has been zombied.
        return false;
    }

    @Override
    public ValueEventListener valueListener() {
        return eventListener;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ValueEventRegistration)) {
            return false;
        }
        ValueEventRegistration other = (ValueEventRegistration) o;
        return other.eventListener.equals(eventListener) && other.repo == repo && other.spec.equals(spec);
    }

    @Override
    public int hashCode() {
        return (eventListener.hashCode() * 31 + System.identityHashCode(repo)) * 31 + spec.hashCode();
    }
}
