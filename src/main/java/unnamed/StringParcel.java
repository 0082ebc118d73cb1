/*
 * Carries one nullable string across Android Parcels. It is built from a Builder or read back
 * through CREATOR, which the platform looks up to unparcel instances.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcel implements Parcelable {
    public static final Parcelable.Creator<StringParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new StringParcel(source);
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets the platform allocate typed arrays when it reads StringParcel arrays.
            return new StringParcel[size];
        }
    };
    public final String value;

    public StringParcel(Builder builder) {
        this.value = builder.value;
    }

    @Override
    public final int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Must stay in step with the Parcel constructor: one string is written, and the same one
        // is read first.
        parcel.writeString(this.value);
    }

    public StringParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.value = parcel.readString();
    }

    public static final class Builder {
        public String value;
    }
}
