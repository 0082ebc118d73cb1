// Part of the Firebase Authentication stand-in (see FirebaseAuth): the result of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
