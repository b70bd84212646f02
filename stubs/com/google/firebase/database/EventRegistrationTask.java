// Stand-in for the Firebase Realtime Database client: reads a query's node once for a registration.
package com.google.firebase.database;

import com.google.firebase.database.core.EventRegistration;

public class EventRegistrationTask implements Runnable {
    private final Query query;
    private final EventRegistration registration;

    public EventRegistrationTask(Query query, EventRegistration registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.repo.read(query.path, registration.valueListener());
    }
}
