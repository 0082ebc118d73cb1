package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pair of an activity result code and an optional Intent.
 */
public final class ActivityResult implements Parcelable {

	public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {

		public final ActivityResult createFromParcel(Parcel parcel) {
			return new ActivityResult(parcel);
		}

		public final ActivityResult[] newArray(int i) {
			return new ActivityResult[i];
		}

	};

	public final int resultCode;

	public final Intent data;

	public final int describeContents() {
		return 0;
	}

	public final String toString() {
		StringBuilder stringbuilder = new StringBuilder();
		stringbuilder.append("ActivityResult{");
		stringbuilder.append("resultCode=");
		// -1 and 0 are the platform's RESULT_OK and RESULT_CANCELED; any other code is printed as
		// a number.
		switch (resultCode) {
		case -1:
			stringbuilder.append("RESULT_OK");
			break;
		case 0:
			stringbuilder.append("RESULT_CANCELED");
			break;
		default:
			stringbuilder.append(resultCode);
			break;
		}
		stringbuilder.append(", data=");
		stringbuilder.append(data);
		stringbuilder.append('}');
		return stringbuilder.toString();
	}

	public final void writeToParcel(Parcel parcel, int i) {
		parcel.writeInt(resultCode);
		// A presence flag precedes the Intent, so a null Intent writes only the flag; the
		// constructor reads these values in the same order.
		parcel.writeInt(data != null ? 1 : 0);
		if (data != null) {
			data.writeToParcel(parcel, i);
		}
	}

	public ActivityResult(int i, Intent intent) {
		resultCode = i;
		data = intent;
	}

	public ActivityResult(Parcel parcel) {
		resultCode = parcel.readInt();
		Intent intent;
		// Reads the code, then the flag; an Intent is read only when the flag is nonzero.
		if (parcel.readInt() == 0) {
			intent = null;
		} else {
			intent = Intent.CREATOR.createFromParcel(parcel);
		}
		data = intent;
	}
}
