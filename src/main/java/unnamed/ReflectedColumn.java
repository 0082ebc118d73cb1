/*
 * Passes its five constructor arguments unchanged to the reflected function adapter base class.
 */
package unnamed;

public final class ReflectedColumn
    extends ReflectedFunctionAdapter {

    public ReflectedColumn(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
