package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result variant holding the throwable that ended the work; set once.
 */
public final class FailedResult<T> extends TypedResult<T> {
   public final Throwable finalException;

   public FailedResult(Throwable finalException) {
      Intrinsics.checkNotNullParameter(finalException, "finalException");
      super();
      this.finalException = finalException;
   }
}
