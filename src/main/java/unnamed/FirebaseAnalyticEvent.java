/*
 * Holds one analytics key and value pair, read by Gson, with equality and hashing over both
 * strings, so two events with the same pair count as one key in hash-based collections.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class FirebaseAnalyticEvent {
	@SerializedName("eventKey")
	private String eventKey = null;

	@SerializedName("eventValue")
	private String eventValue = null;


	public final String getEventKey() {
		return this.eventKey;
	}

	public final String getEventValue() {
		return this.eventValue;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// The instanceof test also returns false for a null argument.
		if (!(other instanceof FirebaseAnalyticEvent)) {
			return false;
		}
		FirebaseAnalyticEvent firebaseAnalyticEvent = (FirebaseAnalyticEvent) other;
		if (!java.util.Objects.equals(this.eventKey, firebaseAnalyticEvent.eventKey)) {
			return false;
		}
		if (!java.util.Objects.equals(this.eventValue, firebaseAnalyticEvent.eventValue)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		String key = this.eventKey;
		int i = 0;
		// This is a 31-based hash over the two fields, where a null field counts as 0. For
		// example, a null key with the value "a" gives 0 * 31 + 97 = 97.
		int hashCode = (key == null ? 0 : key.hashCode()) * 31;
		String value = this.eventValue;
		if (value != null) {
			i = value.hashCode();
		}
		return hashCode + i;
	}

	@Override
	public final String toString() {
		return ErrorLogger.concat("FirebaseAnalyticEvent(eventKey=", this.eventKey, ", eventValue=", this.eventValue, ")");
	}
}
