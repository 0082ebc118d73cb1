// Part of the Firebase Authentication stand-in (see FirebaseAuth): what a sign-in is made with.
package com.google.firebase.auth;

public abstract class AuthCredential {
}
