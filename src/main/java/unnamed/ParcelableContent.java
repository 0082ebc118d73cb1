/*
 * Parcelable content holding a title, a subtitle, a primary PhotoContent and a secondary
 * ImageContent on top of the ParcelableBase fields. The parcel constructor and writeToParcel must
 * use the same order: base fields, title, subtitle, primary media, then secondary media. CREATOR
 * is what Android uses to rebuild instances from that stream.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableContent extends ParcelableBase<ParcelableContent, Object> {
    public static final Parcelable.Creator<ParcelableContent> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.e(parcel, "parcel");
            return new ParcelableContent(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ParcelableContent[i];
        }
    };
    public final String title;
    public final String subtitle;
    public final PhotoContent primaryMedia;
    public final ImageContent secondaryMedia;

    public ParcelableContent(Parcel parcel) {
        super(parcel);
        Intrinsics.e(parcel, "parcel");
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        // The primary media is rebuilt through a builder rather than used as read. It is left null
        // when the builder ends up with neither an image URI nor an image.
        PhotoContent.Builder builder = new PhotoContent.Builder();
        Parcelable readParcelable = parcel.readParcelable(PhotoContent.class.getClassLoader());
        builder.populateFrom((PhotoContent) readParcelable);
        this.primaryMedia = (builder.imageUri == null && builder.image == null) ? null : new PhotoContent(builder);
        // The secondary media is always a new ImageContent, and the image is copied only when one
        // was written. A missing entry yields an empty object, not null.
        ImageContent.Builder builder2 = new ImageContent.Builder();
        Parcelable readParcelable2 = parcel.readParcelable(ImageContent.class.getClassLoader());
        ImageContent imageContent = (ImageContent) readParcelable2;
        if (imageContent != null) {
            builder2.image = imageContent.image;
        }
        this.secondaryMedia = new ImageContent(builder2);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.e(parcel, "out");
        super.writeToParcel(parcel, i);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeParcelable(this.primaryMedia, 0);
        parcel.writeParcelable(this.secondaryMedia, 0);
    }
}
