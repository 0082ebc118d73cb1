package unnamed;

import android.content.Context;
import com.facebook.FacebookSdk;
import android.content.SharedPreferences;

public final class AccessTokenStore {
    public final SharedPreferences prefs;

    public AccessTokenStore() {
        super();

        // Opens the Facebook SDK access token preferences file in private mode; FacebookSdk must
        // already be initialized or getApplicationContext fails.
        this.prefs = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE);
    }

    public static final class Marker {
    }
}
