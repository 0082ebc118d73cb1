/*
 * Predicate that tests a String name against a stored pattern through a prefix or suffix filter,
 * chosen by variant. Variant 0 needs a PrefixFileFilter, and any other variant needs a
 * SuffixFileFilter. The filter is cast on each test, so a filter of the wrong subclass fails at
 * test time. The and, or and negate methods fall back to the desugared default combinators, so
 * combined predicates call this test.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.apache.commons.io.filefilter.AbstractFileFilter;
import org.apache.commons.io.filefilter.PrefixFileFilter;
import org.apache.commons.io.filefilter.SuffixFileFilter;

public final class PrefixSuffixPredicate implements Predicate {
    public final int variant;
    public final AbstractFileFilter filter;
    public final String pattern;

    public PrefixSuffixPredicate(AbstractFileFilter filter, String pattern, int variant) {
        this.variant = variant;
        this.filter = filter;
        this.pattern = pattern;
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
                matches = PrefixFileFilter.a((PrefixFileFilter) this.filter, this.pattern, (String) obj);
                break;
            default:
                matches = SuffixFileFilter.a((SuffixFileFilter) this.filter, this.pattern, (String) obj);
                break;
        }
        return matches;
    }
}
