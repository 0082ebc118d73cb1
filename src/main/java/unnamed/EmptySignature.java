package unnamed;

import java.security.MessageDigest;

/**
 * Shared no-op key part for resources that have no signature.
 */
public final class EmptySignature implements DigestUpdatable {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // An empty signature adds nothing to the digest
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
