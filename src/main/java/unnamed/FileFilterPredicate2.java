/*
 * Predicate that tests a file with one of two helpers, chosen by variant. Variant 0 passes the
 * argument to AndFileFilter as an IOFileFilter, and any other variant passes it to WildcardFilter
 * as a String. The argument must be of the matching type, or the cast throws. The and, or and
 * negate methods use the desugared default combinators, and the empty switches change nothing.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.io.File;
import java.util.function.Predicate;

import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.WildcardFilter;

public final class FileFilterPredicate2 implements Predicate {
    public final int variant;
    public final File file;

    public FileFilterPredicate2(File file, int variant) {
        this.variant = variant;
        this.file = file;
    }

    @Override
    public final java.util.function.Predicate and(java.util.function.Predicate predicate) {
        switch (this.variant) {
        }
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        switch (this.variant) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override
    public final java.util.function.Predicate or(java.util.function.Predicate predicate) {
        switch (this.variant) {
        }
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        boolean matches;
        switch (this.variant) {
            case 0:
                matches = AndFileFilter.b(this.file, (IOFileFilter) obj);
                break;
            default:
                matches = WildcardFilter.c(this.file, (String) obj);
                break;
        }
        return matches;
    }
}
