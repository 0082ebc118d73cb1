/*
 * Republishes the two FieldTypes.Kind constants of ErrorStatus as static fields of this class.
 */
package unnamed;

public final class SharedFieldTypes {
    public static final FieldTypes.Kind firstType = ErrorStatus.firstType;
    public static final FieldTypes.Kind secondType = ErrorStatus.secondType;
}
