// Stand-in for the Firebase Realtime Database client: event registration manager.
package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.List;

public class ZombieEventManager {
    public static final ZombieEventManager instance = new ZombieEventManager();

    public final HashMap<EventRegistration, List<EventRegistration>> globalEventRegistrations = new HashMap<EventRegistration, List<EventRegistration>>();
}
