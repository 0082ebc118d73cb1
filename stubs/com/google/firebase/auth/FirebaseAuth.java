// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication, not served by a
// registry). A plain sign-in stand-in: it keeps who is signed in. A custom token that the REST
// server's replacement (stubs.businessapi.BusinessApiServer, api/login/gettoken) issues is a JWT
// whose payload names the user ("uid"): signing in with it signs that user in, and the user's ID
// token is that token, which the replacement knows. A phone credential signs nobody in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    /** The signed-in user, set by a custom token's sign-in. */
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

    /** Signs in the user that the token's payload names (uid); a token naming nobody is refused. */
    public Task<AuthResult> signInWithCustomToken(String token) {
        String uid;
        try {
            uid = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("uid").getAsString();
        } catch (RuntimeException e) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CUSTOM_TOKEN",
                    "The custom token format is incorrect"));
        }
        FirebaseUser user = new SignedInUser(uid, token);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public void signOut() {
        currentUser = null;
    }

    /** A user signed in with a custom token; the token is also the user's ID token. */
    private static final class SignedInUser extends FirebaseUser {
        private final String uid;
        private final String token;

        SignedInUser(String uid, String token) {
            this.uid = uid;
            this.token = token;
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
            return Tasks.forResult(new GetTokenResult(token));
        }
    }
}
