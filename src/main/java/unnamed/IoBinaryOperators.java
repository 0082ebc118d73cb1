/*
 * Static helpers for commons-io IOBinaryOperator: applying one unchecked, building min and max
 * operators from an IOComparator, and adapting one to java.util.function.BinaryOperator.
 */
package unnamed;

import java.util.Objects;

import java.io.IOException;
import java.util.function.BinaryOperator;

import org.apache.commons.io.function.IOBinaryOperator;
import org.apache.commons.io.function.IOComparator;
import org.apache.commons.io.function.Uncheck;

public final class IoBinaryOperators {
    /**
     * Uncheck.apply rethrows an IOException from the operator as an UncheckedIOException.
     */
    public static Object applyUnchecked(IOBinaryOperator iOBinaryOperator, Object obj, Object obj2) {
        return Uncheck.apply(iOBinaryOperator, obj, obj2);
    }

    public static <T> IOBinaryOperator<T> minBy(IOComparator<? super T> iOComparator) {
        // Rejects a null comparator when the operator is created rather than on first use.
        Objects.requireNonNull(iOComparator);
        return new MinByOperator(iOComparator);
    }

    public static <T> IOBinaryOperator<T> maxBy(IOComparator<? super T> iOComparator) {
        Objects.requireNonNull(iOComparator);
        return new MaxByOperator(iOComparator);
    }

    public static BinaryOperator toBinaryOperator(IOBinaryOperator iOBinaryOperator) {
        return new BinaryOperatorAdapter(iOBinaryOperator);
    }

    /**
     * Returns the second argument only when the first compares lower, so ties keep the first.
     * Example: a compare result of 0 returns obj.
     */
    public static Object selectMax(IOComparator iOComparator, Object obj, Object obj2) throws IOException {
        return iOComparator.compare(obj, obj2) < 0 ? obj2 : obj;
    }

    /**
     * Returns the second argument only when the first compares higher, so ties again keep the
     * first.
     */
    public static Object selectMin(IOComparator iOComparator, Object obj, Object obj2) throws IOException {
        return iOComparator.compare(obj, obj2) > 0 ? obj2 : obj;
    }
}
