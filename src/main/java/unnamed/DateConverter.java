/*
 * Converts between Date and text in the pattern yyyy-MM-dd'T'HH:mm:ss.SSS, using one shared
 * SimpleDateFormat built with the default locale and time zone.
 */
package unnamed;

import java.util.Objects;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateConverter {
    public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());

    /**
     * Null input gives null. Text that does not parse prints a stack trace and also gives null.
     */
    public static Date parseIsoDate(String date) {
        try {
            if(date != null) Objects.toString(DateConverter.isoDateFormat.parse(date));
            return date != null ? DateConverter.isoDateFormat.parse(date) : null;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null date gives null text.
     */
    public static String formatIsoDate(Date date) {
        return date != null ? DateConverter.isoDateFormat.format(date) : null;
    }

}
