/*
 * Wraps a Guava Joiner on one separator char, and join places that char between the string forms
 * of the parts.
 */
package unnamed;

import com.google.common.base.Joiner;

public final class CharJoiner {
    private final Joiner wrapped;

    private CharJoiner(Joiner wrapped) {
        this.wrapped = wrapped;
    }

    public static CharJoiner on(char separator) {
        return new CharJoiner(Joiner.on(separator));
    }

    public final String join(Iterable<?> parts) {
        return wrapped.join(parts);
    }
}
