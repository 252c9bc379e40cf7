// Stand-in for Firebase (common): the base of Firebase's checked exceptions.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        // An empty message passes here; Firebase's constructor rejects it.
        super(message);
    }

    public FirebaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
