package unnamed;

import java.util.ArrayList;

/**
 * pairs is flat as key, value, key, value. toString writes one "key: value" line per pair and
 * ignores an odd trailing key. For example, a, 1, b gives "a: 1\n".
 */
public final class PairsFormatter {

    public final String[] pairs;

    public PairsFormatter(Builder builder) {
        ArrayList builderPairs = builder.values;
        this.pairs = (String[]) builderPairs.toArray(new String[builderPairs.size()]);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int count = this.pairs.length / 2;

        for (int pairIndex = 0; pairIndex < count; ++pairIndex) {
            int keyIndex = pairIndex * 2;
            String key = keyIndex >= 0 && keyIndex < this.pairs.length ? this.pairs[keyIndex] : null;
            builder.append(key).append(": ");
            String value = ++keyIndex >= 0 && keyIndex < this.pairs.length ? this.pairs[keyIndex] : null;
            builder.append(value).append("\n");
        }
        return builder.toString();
    }

    public static final class Builder {
        /**
         * Every element must be a String, or toArray into a String array throws
         * ArrayStoreException.
         */
        public final ArrayList values = new ArrayList(20);
    }
}
