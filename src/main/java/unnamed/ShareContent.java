/*
 * A Parcelable share payload that adds a label, an attachment ParameterBundle and a metadata
 * PropertyBundle to what ShareModel writes. writeToParcel writes the parent's fields and then
 * these three in a fixed order, and CREATOR reads them back in that same order after the parent
 * constructor has read its part, so the two must be changed together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareContent extends ShareModel<ShareContent, Object> {
    public static final Parcelable.Creator<ShareContent> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ShareContent shareContent = new ShareContent(parcel);
            shareContent.label = parcel.readString();
            ParameterBundle.Builder attachmentBuilder = new ParameterBundle.Builder();
            ParameterBundle attachmentSource = (ParameterBundle) parcel.readParcelable(ParameterBundle.class.getClassLoader());
            // attachment is never null after reading: a missing bundle yields one built from an
            // untouched builder, and a present one is copied entry by entry through putAll rather
            // than reused.
            if (attachmentSource != null) {
                attachmentBuilder.values.putAll(attachmentSource.values);
            }
            shareContent.attachment = new ParameterBundle(attachmentBuilder);
            PropertyBundle.Builder metadataBuilder = new PropertyBundle.Builder();
            PropertyBundle metadataSource = (PropertyBundle) parcel.readParcelable(PropertyBundle.class.getClassLoader());
            // Metadata follows the same rule, so callers need no null check on either bundle after
            // unparcelling.
            if (metadataSource != null) {
                metadataBuilder.values.putAll(metadataSource.values);
            }
            shareContent.metadata = new PropertyBundle(metadataBuilder);
            return shareContent;
        }

        @Override
        public final Object[] newArray(int size) {
            return new ShareContent[size];
        }
    };
    public ParameterBundle attachment;
    public String label;
    public PropertyBundle metadata;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.label);
        parcel.writeParcelable(this.attachment, 0);
        parcel.writeParcelable(this.metadata, 0);
    }

    public ShareContent(Parcel parcel) {
        super(parcel);
    }
}
