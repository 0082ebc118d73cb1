package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import org.apache.commons.io.ByteOrderMark;
import org.apache.commons.io.serialization.ValidatingObjectInputStream;

/**
 * One class stands for two functions, chosen by kind. With kind 0 it maps a ByteOrderMark to its
 * length, boxed as an Integer. Any other kind casts the argument to Class and hands it to
 * ValidatingObjectInputStream.d.
 */
public final class SwitchFunction implements Function {
    public final int kind;

    public SwitchFunction(int i) {
        this.kind = i;
    }

    public final Function andThen(Function function) {
        int i = this.kind;
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((ByteOrderMark) obj).length());
            default:
                return ValidatingObjectInputStream.d((Class) obj);
        }
    }

    public final Function compose(Function function) {
        int i = this.kind;
        return Function$_CC.$default$compose(this, function);
    }
}
