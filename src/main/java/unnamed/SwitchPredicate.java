package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IOStream;

/**
 * kind picks the IOStream helper used by test: 0 uses M, any other value uses c0.
 */
public final class SwitchPredicate implements Predicate {
    public final int kind;
    public final IOPredicate predicate;

    public SwitchPredicate(IOPredicate predicate, int kind) {
        this.kind = kind;
        this.predicate = predicate;
    }

    public final Predicate and(Predicate other) {
        int kind = this.kind;
        return Predicate$_CC.$default$and(this, other);
    }

    /**
     * Both branches build the same default negation; the result calls back into test, so kind
     * still applies.
     */
    public final Predicate negate() {
        switch (this.kind) {
            case 0: {
                return Predicate$_CC.$default$negate(this);
            }
            default:
        }
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate other) {
        int kind = this.kind;
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            case 0: {
                return IOStream.M(this.predicate, value);
            }
            default:
        }
        return IOStream.c0(this.predicate, value);
    }
}
