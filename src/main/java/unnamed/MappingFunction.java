/*
 * Function whose behavior depends on kind: kind 0 returns the value of an AgingRow, and any other
 * kind returns its IOFileFilter argument unchanged.
 */
package unnamed;

import java.util.Objects;
import j$.util.function.Function$_CC;

import java.util.function.Function;

import org.apache.commons.io.filefilter.IOFileFilter;

public final class MappingFunction implements Function {
    public final /* synthetic */ int kind;

    public /* synthetic */ MappingFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function after) {
        int i = this.kind;
        // Both compositions use the desugared library's default implementations, whatever the
        // kind.
        return Function$_CC.$default$andThen(this, after);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((AgingRow) obj).getValue();
            default:
                // A non-null argument comes back as the same object; null throws
                // NullPointerException, and a value of another type throws ClassCastException.
                IOFileFilter ioFileFilter = (IOFileFilter) obj;
                Objects.requireNonNull(ioFileFilter);
                return ioFileFilter;
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function before) {
        int i = this.kind;
        return Function$_CC.$default$compose(this, before);
    }
}
