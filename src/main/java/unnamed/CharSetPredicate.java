/*
 * Wraps a set of characters as an IntPredicate: test hands the set and each int value to
 * CharacterSetFilterReader.d, while and, negate and or delegate to the IntPredicate$_CC
 * default-method helpers, so composed predicates still call this test.
 */
package unnamed;

import j$.util.function.IntPredicate$_CC;

import java.util.Set;
import java.util.function.IntPredicate;

import org.apache.commons.io.input.CharacterSetFilterReader;

public final class CharSetPredicate implements IntPredicate {
    public final Set chars;

    public CharSetPredicate(Set chars) {
        this.chars = chars;
    }

    public final IntPredicate and(IntPredicate other) {
        return IntPredicate$_CC.$default$and(this, other);
    }

    @Override // java.util.function.IntPredicate
    public final boolean test(int c) {
        return CharacterSetFilterReader.d(this.chars, c);
    }

    public final IntPredicate negate() {
        return IntPredicate$_CC.$default$negate(this);
    }

    public final IntPredicate or(IntPredicate other) {
        return IntPredicate$_CC.$default$or(this, other);
    }
}
