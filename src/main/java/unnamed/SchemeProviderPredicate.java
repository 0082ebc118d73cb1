/*
 * Tests FileSystemProvider objects against a stored URI scheme, handing the comparison to a
 * Commons IO helper. The and, negate and or methods reuse the j$ backport's default Predicate
 * implementations.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.nio.file.spi.FileSystemProvider;
import java.util.function.Predicate;

import org.apache.commons.io.file.spi.FileSystemProviders;

public final class SchemeProviderPredicate implements Predicate {
    public final String scheme;

    public SchemeProviderPredicate(String scheme) {
        this.scheme = scheme;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    /**
     * Casts its argument to FileSystemProvider, so any other type throws ClassCastException.
     */
    @Override
    public final boolean test(Object obj) {
        return FileSystemProviders.a(this.scheme, (FileSystemProvider) obj);
    }
}
