package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runtime error tied to the fragment that caused it; the fragment must be non-null.
 */
public abstract class FragmentException extends RuntimeException {
    public final androidx.fragment.app.m fragment;

    public FragmentException(androidx.fragment.app.m fragment, String str) {
        super(str);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
