// Stand-in for the Firebase Realtime Database client: path validation.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

public class Validation {
    public static void validateRootPathString(String path) {
        // Unlike the real client, this also rejects paths under .info.
        for (int i = 0; i < path.length(); i++) {
            if (".#$[]".indexOf(path.charAt(i)) >= 0) {
                throw new DatabaseException("Bad database path (no . # $ [ or ] allowed): " + path);
            }
        }
    }
}
