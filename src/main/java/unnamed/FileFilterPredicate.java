/*
 * One Predicate class for two file tests, picked by filterKind: kind 0 tests an IOFileFilter
 * argument against a fixed File, and every other kind tests a String argument against a fixed
 * Path. and, negate and or use the Predicate$_CC default implementations for both kinds, so the
 * combined predicates call back into test.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.io.File;
import java.nio.file.Path;
import java.util.function.Predicate;

import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;
import org.apache.commons.io.filefilter.WildcardFilter;

public final class FileFilterPredicate implements Predicate {
    public final int filterKind;
    /**
     * A File for kind 0 and a Path otherwise; if the kind and the target type disagree, the cast
     * in test throws ClassCastException.
     */
    public final Comparable target;

    public FileFilterPredicate(Comparable target, int filterKind) {
        this.filterKind = filterKind;
        this.target = target;
    }

    public final Predicate and(Predicate predicate) {
        switch (this.filterKind) {
            case 0:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    public final Predicate negate() {
        switch (this.filterKind) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public final Predicate or(Predicate predicate) {
        switch (this.filterKind) {
            case 0:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.filterKind) {
            case 0:
                // The argument must be an IOFileFilter here and a String in the default branch;
                // any other type fails the cast.
                return OrFileFilter.c((File) this.target, (IOFileFilter) obj);
            default:
                return WildcardFilter.b((Path) this.target, (String) obj);
        }
    }
}
