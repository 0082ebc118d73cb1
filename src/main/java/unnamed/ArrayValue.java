/*
 * Holds an ordered list of JSON items and allows scalar reads only when it holds exactly one
 * element, passing each getter through to that element. Equality, hashing and iteration all follow
 * the underlying list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ArrayValue extends JsonItem implements Iterable<JsonItem> {
    public final ArrayList<JsonItem> elements = new ArrayList<>();

    @Override
    public final boolean getAsBoolean() {
        return getSingleElement().getAsBoolean();
    }

    @Override
    public final int getAsInt() {
        return getSingleElement().getAsInt();
    }

    @Override
    public final String getAsString() {
        return getSingleElement().getAsString();
    }

    /**
     * Throws IllegalStateException for any size other than one, including an empty array, so every
     * scalar getter fails the same way.
     */
    public final JsonItem getSingleElement() {
        int size = elements.size();
        if (size != 1) {
            throw new IllegalStateException(SdkHelpers.concatWithNumber("Array must have size 1, but has size ", size));
        }
        return elements.get(0);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof ArrayValue && ((ArrayValue) obj).elements.equals(elements));
    }

    @Override
    public final int hashCode() {
        return elements.hashCode();
    }

    @Override
    public final Iterator<JsonItem> iterator() {
        return elements.iterator();
    }
}
