// Stand-in for the Firebase Realtime Database client: a read that failed.
package com.google.firebase.database;

/**
 * Holds no code or message, unlike Firebase's DatabaseError.
 */
public class DatabaseError {
}
