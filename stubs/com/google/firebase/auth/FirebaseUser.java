// Part of the Firebase Authentication stand-in (see FirebaseAuth): a signed-in user, which the
// stand-in makes for a custom token's sign-in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
