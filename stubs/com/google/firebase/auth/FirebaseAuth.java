// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication, not served by a
// registry). A sign-in service is not rebuilt here: it keeps who is signed in, but nothing on this
// machine signs anyone in (a sign-in attempt fails), so the app runs its signed-out paths.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    /** The signed-in user; no sign-in on this machine sets it. */
    private volatile FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        FirebaseUser user = currentUser;
        return user != null ? user.getUid() : null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_SIGN_IN_UNAVAILABLE",
                "No sign-in service on this machine"));
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_SIGN_IN_UNAVAILABLE",
                "No sign-in service on this machine"));
    }

    public void signOut() {
        currentUser = null;
    }
}
