/*
 * Adapts TypeUtils.TypeNameFormatter to a Guava Function by casting each input to Type and
 * returning formatter.typeName's result. An input that is not a Type throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Function;

import java.lang.reflect.Type;

public final class TypeNameFunction implements Function {
    public final TypeUtils.TypeNameFormatter formatter;

    public TypeNameFunction(TypeUtils.TypeNameFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public final Object apply(Object obj) {
        return this.formatter.typeName((Type) obj);
    }
}
