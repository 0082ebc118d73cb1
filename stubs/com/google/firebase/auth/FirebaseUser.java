// Part of the Firebase Authentication stand-in (see FirebaseAuth): a signed-in user, which the
// stand-in never produces on its own.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
