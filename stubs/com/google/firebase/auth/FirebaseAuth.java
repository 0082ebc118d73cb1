// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication, not served by a
// registry). A sign-in service is not rebuilt here: nobody is signed in, and a sign-in attempt
// fails, so the app runs its signed-out paths.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public String getUid() {
        return null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_SIGN_IN_UNAVAILABLE",
                "No sign-in service on this machine"));
    }

    public void signOut() {
    }
}
