/*
 * Wraps a non-null object as a key: equals and hashCode delegate to that object, and the digest is
 * fed the bytes of its toString in CHARSET.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements DigestUpdatable {

    public final Object object;

    public ObjectKey(Object object) {
        if (object == null) {
            throw new NullPointerException("Argument must not be null");
        }

        this.object = object;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // The digest follows toString while equality follows equals, so unequal objects with the
        // same text add the same bytes.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
