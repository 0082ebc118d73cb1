package unnamed;

import android.util.AndroidRuntimeException;

/**
 * An unchecked exception that carries only a message, so callers need not declare it.
 */
public final class RuntimeFailure extends AndroidRuntimeException {
    public RuntimeFailure(String str) {
        super(str);
    }
}
