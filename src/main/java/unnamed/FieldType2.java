/*
 * Lists field kinds, each carrying a default value: a boxed zero of the matching numeric type,
 * false, an empty string or ByteString.EMPTY, and null for ENUM and MESSAGE.
 */
package unnamed;

import com.google.protobuf.ByteString;

public enum FieldType2 {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);
    
    private final Object defaultDefault;

    private FieldType2(Object defaultDefault) {
        this.defaultDefault = defaultDefault;
    }

    public final Object getDefaultDefault() {
        return this.defaultDefault;
    }
}
