/*
 * AutoValue generates the immutable concrete subclass, holding an AndroidClientInfo credential and
 * a PlatformType whose constants each carry a private int code.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PlatformInfo {

    public enum PlatformType {
        UNKNOWN(0),
        ANDROID_FIREBASE(23);

        private final int value;

        private PlatformType(int value) {
            this.value = value;
        }

    }

    public abstract AndroidClientInfo getCredential();

    public abstract PlatformType getPlatform();


}
