/*
 * Immutable value holding a maximum attempt count, a hedging delay in nanoseconds and a set of
 * non-fatal status codes. The constructor normalises the codes into an ImmutableArraySet, and
 * equals, hashCode and toString all cover the same three fields.
 */
package unnamed;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.Set;
import java.util.SortedSet;

public final class RetryHedgingConfig {
  public final int maxAttempts;
  public final long hedgingDelayNanos;
  public final ImmutableArraySet<ErrorStatus.Code> nonFatalStatusCodes;

  public RetryHedgingConfig(int maxAttempts, long hedgingDelayNanos, Set<ErrorStatus.Code> nonFatalStatusCodes) {
    this.maxAttempts = maxAttempts;
    this.hedgingDelayNanos = hedgingDelayNanos;
    ImmutableArraySet<ErrorStatus.Code> codes;
    // Reuse an existing immutable set unless it is sorted or only a view of another set
    if (!(nonFatalStatusCodes instanceof ImmutableArraySet)
            || nonFatalStatusCodes instanceof SortedSet
            || (codes = (ImmutableArraySet<ErrorStatus.Code>) nonFatalStatusCodes).isPartialView()) {
      // Any other set, a sorted set or a partial view is copied through its array into a new
      // ImmutableArraySet.
      Object[] array = nonFatalStatusCodes.toArray();
      codes = ImmutableArraySet.fromArray(array.length, array);
    }
    this.nonFatalStatusCodes = codes;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Requires the exact class, so instances of another class never compare as equal.
    if (other == null || RetryHedgingConfig.class != other.getClass()) {
      return false;
    }
    RetryHedgingConfig that = (RetryHedgingConfig) other;
    return this.maxAttempts == that.maxAttempts
            && this.hedgingDelayNanos == that.hedgingDelayNanos
            && Objects.equal(this.nonFatalStatusCodes, that.nonFatalStatusCodes);
  }

  @Override
  public final int hashCode() {
    // Hashes the same three fields that equals compares, keeping equal configs at equal hash
    // codes.
    return Objects.hashCode(
            this.maxAttempts,
            this.hedgingDelayNanos,
            this.nonFatalStatusCodes);
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper(this)
            .add("maxAttempts", this.maxAttempts)
            .add("hedgingDelayNanos", this.hedgingDelayNanos)
            .add("nonFatalStatusCodes", this.nonFatalStatusCodes)
            .toString();
  }
}
