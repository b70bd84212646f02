// Stand-in for the Firebase Realtime Database client: DatabaseException.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public DatabaseException(String message) {
        super(message);
    }
}
