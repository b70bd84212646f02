// Stand-in for the Firebase Realtime Database client: the app options (database URL, project id).
package com.google.firebase;

public final class FirebaseOptions {
    /** Database URL, or null. */
    public final String databaseUrl;
    /** Project id, or null. */
    public final String projectId;

    public FirebaseOptions(String databaseUrl, String projectId) {
        this.databaseUrl = databaseUrl;
        this.projectId = projectId;
    }
}
