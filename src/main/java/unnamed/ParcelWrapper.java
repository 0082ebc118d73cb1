package unnamed;

import androidx.collection.ArrayMap;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

/**
 * Frames each field as [size int][id int][payload]. The size covers the whole frame, so readers
 * can skip fields they do not ask for.
 */
public final class ParcelWrapper extends VersionedParcel {
    public final SparseIntArray offsets;
    public final String prefix;
    public final Parcel parcel;
    public final int frameStart;
    public final int frameEnd;
    public int readPosition;
    public int currentField = -1;
    public int currentFieldId = -1;

    /**
     * Starts a reader or writer over the parcel from its current position to its data size.
     */
    public ParcelWrapper(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    @Override // unnamed.VersionedParcel
    public final ParcelWrapper createSubParcel() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        // The child frame starts at the current position and ends at readPosition; if nothing has
        // been read yet, it ends at the parent's end. The prefix grows by two spaces per level.
        return new ParcelWrapper(parcel, dataPosition, this.readPosition == this.frameStart ? this.frameEnd : this.readPosition, StringBuilderHelper.appendToString(new StringBuilder(), this.prefix, "  "), a, b, c);
    }

    @Override // unnamed.VersionedParcel
    public final boolean readBoolean() {
        Parcel parcel = this.parcel;
        // Any non-zero int reads as true, matching writeBoolean's 1/0.
        return parcel.readInt() != 0;
    }

    @Override // unnamed.VersionedParcel
    public final byte[] readByteArray() {
        Parcel parcel = this.parcel;
        int readInt = parcel.readInt();
        // A negative length is the null marker written by writeByteArray (-1).
        if (readInt < 0) {
            return null;
        }
        byte[] bArr = new byte[readInt];
        parcel.readByteArray(bArr);
        return bArr;
    }

    @Override // unnamed.VersionedParcel
    public final CharSequence readCharSequence() {
        Parcel parcel = this.parcel;
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override // unnamed.VersionedParcel
    public final boolean readField(int i) {
        // Scans forward frame by frame until the id matches. It stops at the frame end, or at the
        // first id that sorts after the wanted one.
        while (true) {
            int i2 = this.readPosition;
            if (i2 < this.frameEnd) {
                int i3 = this.currentFieldId;
                if (i3 == i) {
                    return true;
                }
                // Ids are compared as decimal strings, so "10" sorts before "9"; fields must be
                // written in that order to be found.
                if (String.valueOf(i3).compareTo(String.valueOf(i)) <= 0) {
                    int i4 = this.readPosition;
                    Parcel parcel = this.parcel;
                    parcel.setDataPosition(i4);
                    int readInt = parcel.readInt();
                    this.currentFieldId = parcel.readInt();
                    // Advancing by the stored size skips the rest of the frame, including its
                    // payload.
                    this.readPosition += readInt;
                } else {
                    return false;
                }
            } else {
                return this.currentFieldId == i;
            }
        }
    }

    @Override // unnamed.VersionedParcel
    public final int readInt() {
        Parcel parcel = this.parcel;
        return parcel.readInt();
    }

    @Override // unnamed.VersionedParcel
    public final <T extends Parcelable> T readParcelable() {
        Parcel parcel = this.parcel;
        ClassLoader classLoader = ParcelWrapper.class.getClassLoader();
        return parcel.readParcelable(classLoader);
    }

    @Override // unnamed.VersionedParcel
    public final String readString() {
        Parcel parcel = this.parcel;
        return parcel.readString();
    }

    @Override // unnamed.VersionedParcel
    public final void setOutputField(int i) {
        // Closes the previous field before recording where the new one starts.
        endField();
        this.currentField = i;
        this.offsets.put(i, this.parcel.dataPosition());
        // The 0 is a placeholder size that endField overwrites later.
        writeInt(0);
        writeInt(i);
    }

    @Override // unnamed.VersionedParcel
    public final void writeBoolean(boolean z) {
        Parcel parcel = this.parcel;
        parcel.writeInt(z ? 1 : 0);
    }

    @Override // unnamed.VersionedParcel
    public final void writeByteArray(byte[] bArr) {
        Parcel parcel = this.parcel;
        if (bArr != null) {
            parcel.writeInt(bArr.length);
            parcel.writeByteArray(bArr);
            return;
        }
        parcel.writeInt(-1);
    }

    @Override // unnamed.VersionedParcel
    public final void writeCharSequence(CharSequence charSequence) {
        Parcel parcel = this.parcel;
        TextUtils.writeToParcel(charSequence, parcel, 0);
    }

    @Override // unnamed.VersionedParcel
    public final void writeInt(int i) {
        Parcel parcel = this.parcel;
        parcel.writeInt(i);
    }

    @Override // unnamed.VersionedParcel
    public final void writeParcelable(Parcelable parcelable) {
        Parcel parcel = this.parcel;
        parcel.writeParcelable(parcelable, 0);
    }

    @Override // unnamed.VersionedParcel
    public final void writeString(String str) {
        Parcel parcel = this.parcel;
        parcel.writeString(str);
    }

    public final void endField() {
        int i = this.currentField;
        if (i >= 0) {
            // Backpatches the size: a field opened at 100 with 4 payload bytes ends at 112, so 12
            // is written at 100. The position is then restored so writing continues.
            int i2 = this.offsets.get(i);
            Parcel parcel = this.parcel;
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(i2);
            parcel.writeInt(dataPosition - i2);
            parcel.setDataPosition(dataPosition);
        }
    }

    public ParcelWrapper(Parcel parcel, int frameStart, int frameEnd, String prefix, ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.offsets = new SparseIntArray();
        this.parcel = parcel;
        this.frameStart = frameStart;
        this.frameEnd = frameEnd;
        this.readPosition = frameStart;
        this.prefix = prefix;
    }
}
