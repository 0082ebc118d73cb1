/*
 * Stores the hour on a 24-hour scale together with minute and second. mode 1 means 24-hour display
 * and any other value means 12-hour display. amPm records whether the stored hour is 12 or later.
 * setAmPm and setHour keep amPm and the hour in step, and getHour converts the stored hour back
 * for display. Two MaxValueInputFilter instances cap picker input at 59 minutes and at 23 or 12
 * hours, depending on mode. Parcels carry hour, minute, second and mode; amPm is rebuilt from the
 * hour on reading.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

// manage a time value. Also handle the picker values.
public final class TimeValue implements Parcelable {
    public int amPm;
    public final int mode;
    public final MaxValueInputFilter hourPicker;
    public final MaxValueInputFilter minutePicker;
    public int hour;
    public int minute;
    public int second;

    /**
     * Parses value as an int and formats it with format in the configuration locale; for example,
     * "7" with "%02d" gives "07". Non-numeric text returns null.
     */
    public static String formatWithLocale(final Resources resources, final CharSequence value, final String format) {
        try {
            return String.format(resources.getConfiguration().locale, format,
                    Integer.valueOf(Integer.parseInt(String.valueOf(value))));
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    public final int getHour() {
        // 24-hour mode wraps, so a stored 24 reads as 0. 12-hour mode shows both 0 and 12 as 12,
        // and otherwise subtracts 12 when amPm is 1; for example, a stored 15 with amPm 1 gives 3.
        if (mode == 1) {
            return hour % 24;
        }
        if (hour % 12 == 0) {
            return 12;
        }
        return amPm == 1 ? hour - 12 : hour;
    }

    public final void setHour(final int hour) {
        if (mode == 1) {
            this.hour = hour;
        } else {
            // Converts 12-hour input using the current amPm. For example, 3 with amPm 1 stores 15,
            // and 12 with amPm 0 stores 0.
            this.hour = (hour % 12) + (amPm == 1 ? 12 : 0);
        }
    }

    public final void setAmPm(int value) {
        if (value != amPm) {
            amPm = value;
            // Shifts the stored hour so the shown hour stays the same; for example, 9 becomes 21
            // when amPm changes to 1. Passing the current value changes nothing.
            if (hour < 12 && value == 1) {
                hour = hour + 12;
            } else if (hour >= 12 && value == 0) {
                hour = hour - 12;
            }
        }
    }

    public TimeValue(final int hour, final int minute, final int second, final int clockFormat) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        mode = clockFormat;
        amPm = hour >= 12 ? 1 : 0;
        minutePicker = new MaxValueInputFilter(59);
        hourPicker = new MaxValueInputFilter(clockFormat == 1 ? 23 : 12);
    }

    public TimeValue() {
        // Time 0:00:10 in 12-hour mode, because mode 0 is not 1.
        this(0, 0, 10, 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeValue)) {
            return false;
        }
        TimeValue timeValue = (TimeValue) other;

        // amPm is not compared, since the stored hour already reflects it.
        return hour == timeValue.hour && minute == timeValue.minute && mode == timeValue.mode && second == timeValue.second;
    }

    @Override
    public final int hashCode() {
        return (Arrays.hashCode(new Object[]{mode, hour, minute, second}));
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The write order must match the constructor argument order read in createFromParcel:
        // hour, minute, second, mode.
        parcel.writeInt(hour);
        parcel.writeInt(minute);
        parcel.writeInt(second);
        parcel.writeInt(mode);
    }

    public static final Creator<TimeValue> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(final Parcel in) {
            return new TimeValue(in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public final Object[] newArray(final int size) {
            return new TimeValue[size];
        }
    };
}
