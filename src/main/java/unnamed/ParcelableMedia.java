/*
 * Base for photo or video media whose only parcelled state is a Bundle of extras, collected by a
 * self-typed Builder. The builder constructor copies the builder's Bundle, so later builder edits
 * do not reach the media.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableMedia<M extends ParcelableMedia<M, B>, B extends ParcelableMedia.Builder<M, B>> implements Parcelable {

    public final Bundle extras;

    public ParcelableMedia(Builder<M, B> builder) {
        this.extras = new Bundle(builder.extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.extras);
    }

    public abstract ParcelableMedia.MediaType getMediaType();

    public enum MediaType {
        PHOTO,
        VIDEO;
    }

    public ParcelableMedia(Parcel parcel) {
        // Reads with the runtime subclass's class loader; a missing bundle becomes an empty one,
        // so extras is never null.
        Bundle readBundle = parcel.readBundle(this.getClass().getClassLoader());
        this.extras = readBundle == null ? new Bundle() : readBundle;
    }

    public static abstract class Builder<M extends ParcelableMedia<M, B>, B extends Builder<M, B>> {

        public final Bundle extras = new Bundle();

    }
}
