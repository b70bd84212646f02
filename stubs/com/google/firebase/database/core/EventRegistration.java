// Stand-in for the Firebase Realtime Database client: abstract event registration.
package com.google.firebase.database.core;

import com.google.firebase.database.ValueEventListener;

public abstract class EventRegistration {
    /** Whether the registration was added to a manager. */
    public boolean recorded;
    /** The manager it was added to. */
    public ZombieEventManager manager;

    /** Whether the registration was removed. */
    public abstract boolean isZombied();

    /** The listener that receives values. */
    public abstract ValueEventListener valueListener();
}
