/*
 * A Parcelable request that carries an attachment, a PhotoContent, a list of tags and a label
 * after the fields handled by its ShareableContent parent. The parcel constructor reads these back
 * in exactly the order writeToParcel writes them, so the two methods must change together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableRequest extends ShareableContent<ParcelableRequest, Object> {

    /**
     * Android uses this to rebuild instances from a parcel; newArray only allocates an empty array
     * of the given size.
     */
    public static final Parcelable.Creator<ParcelableRequest> CREATOR = new Parcelable.Creator<ParcelableRequest>() {
        @Override
        public final ParcelableRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ParcelableRequest(parcel);
        }

        @Override
        public final ParcelableRequest[] newArray(int size) {
            return new ParcelableRequest[size];
        }
    };
    public final ParcelableMedia<?, ?> attachment;
    public final List<String> tags;
    public final String label;
    public final PhotoContent metadata;

    public ParcelableRequest(Parcel parcel) {
        super(parcel);
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.attachment = (ParcelableMedia) parcel.readParcelable(ParcelableMedia.class.getClassLoader());
        this.metadata = (PhotoContent) parcel.readParcelable(PhotoContent.class.getClassLoader());
        ArrayList<String> arrayList = new ArrayList<>();
        parcel.readStringList(arrayList);
        // An empty list read from the parcel becomes null, so tags written as an empty list come
        // back as null.
        this.tags = arrayList.isEmpty() ? null : CollectionJoiner.toList(arrayList);
        this.label = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The parent writes first, matching the super(parcel) call that reads first in the
        // constructor.
        super.writeToParcel(out, flags);
        out.writeParcelable(this.attachment, 0);
        out.writeParcelable(this.metadata, 0);
        List<String> currentTags = this.tags;
        // Null tags are passed to the parcel as a null list.
        out.writeStringList(currentTags == null ? null : CollectionJoiner.toList((Iterable) currentTags));
        out.writeString(this.label);
    }
}
