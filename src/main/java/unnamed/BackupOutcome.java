/*
 * Represents how an operation ended, as one of two value-like variants: Success carries the result
 * and ExceptionInfo the exception that stopped it. Callers tell them apart with instanceof. Both
 * variants compare and hash by their single field, so two outcomes holding equal payloads are
 * interchangeable in sets and maps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class BackupOutcome<T> {

    public static final class Success<T> extends BackupOutcome<T> {

        public final T data;

        public Success(String data) {
            this.data = (T) data;
        }

        @Override
        public final boolean equals(Object other) {

            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }

            Success success = (Success) other;
            // Intrinsics.areEqual is null-safe, so two Success values that both hold null are
            // equal.
            if (!Intrinsics.areEqual(this.data, success.data)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {

            T value = this.data;

            // Null data hashes to 0, which agrees with that null-safe equality.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(data=" + this.data + ")";
        }
    }

    public static final class ExceptionInfo extends BackupOutcome {

        public final Exception exception;

        public ExceptionInfo(Exception exception) {

            this.exception = exception;
        }

        @Override
        public final boolean equals(Object exception) {

            if (this == exception) {
                return true;
            }
            if (!(exception instanceof ExceptionInfo)) {
                return false;
            }

            ExceptionInfo info = (ExceptionInfo) exception;
            if (!Intrinsics.areEqual(this.exception, info.exception)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public final String toString() {
            // Prints as Error(...) rather than by the class name.
            return "Error(exception=" + this.exception + ")";
        }
    }
}
