/*
 * Parcelable photo media item holding an optional bitmap, an image URI, a user-generated flag and
 * a caption on top of the ParcelableMedia base state. It is built from a Builder or rebuilt from a
 * Parcel through CREATOR. writeToParcel and the Parcel constructor must handle the base state
 * first and then the four fields in the same order, because a Parcel is read back sequentially.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class PhotoContent extends ParcelableMedia<PhotoContent, PhotoContent.Builder> {
    public static final Parcelable.Creator<PhotoContent> CREATOR = new Parcelable.Creator<PhotoContent>() {
        @Override
        public PhotoContent createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new PhotoContent(source);
        }

        @Override
        public PhotoContent[] newArray(int size) {
            return new PhotoContent[size];
        }
    };
    /**
     * Fixed per instance and the class is final, so getMediaType reports PHOTO for every
     * PhotoContent.
     */
    public final MediaType type = MediaType.PHOTO;
    public final Bitmap image;
    public final Uri imageUri;
    public final boolean userGenerated;
    public final String caption;

    public PhotoContent(Builder builder) {
        super(builder);
        image = builder.image;
        imageUri = builder.imageUri;
        userGenerated = builder.userGenerated;
        caption = builder.caption;
    }

    @Override
    public MediaType getMediaType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        super.writeToParcel(out, flags);
        // A null bitmap or URI is written as a null marker, so readParcelable yields null for it
        // on the way back.
        out.writeParcelable(image, 0);
        out.writeParcelable(imageUri, 0);
        // The boolean is stored as one byte, 1 or 0; the Parcel constructor turns any nonzero byte
        // back into true.
        out.writeByte(userGenerated ? (byte) 1 : (byte) 0);
        out.writeString(caption);
    }

    public PhotoContent(Parcel parcel) {
        super(parcel);
        // Java runs super(parcel) first, so this null check only fires after the base class has
        // already been handed the parcel.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        image = parcel.readParcelable(Bitmap.class.getClassLoader());
        imageUri = parcel.readParcelable(Uri.class.getClassLoader());
        userGenerated = parcel.readByte() != 0;
        caption = parcel.readString();
    }

    public static final class Builder extends ParcelableMedia.Builder<PhotoContent, Builder> {
        public Bitmap image;
        public Uri imageUri;
        public boolean userGenerated;
        public String caption;

        public final void populateFrom(PhotoContent photo) {
            // A null source is ignored and leaves the builder unchanged.
            if (photo != null) {
                Bundle photoExtras = photo.extras;
                // Throws if the source photo's extras Bundle is null, before any field is copied;
                // putAll then merges those entries into the builder's own extras, overwriting keys
                // of the same name.
                Intrinsics.checkNotNullParameter(photoExtras, "parameters");
                extras.putAll(photoExtras);
                image = photo.image;
                imageUri = photo.imageUri;
                userGenerated = photo.userGenerated;
                caption = photo.caption;
            }
        }
    }
}
