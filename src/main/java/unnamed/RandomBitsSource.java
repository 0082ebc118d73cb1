/*
 * Adapts a Java Random to Kotlin's Random API.
 */
package unnamed;

import java.util.Random;

public abstract class RandomBitsSource extends kotlin.random.Random {
    public abstract Random random();

    @Override
    public final int nextBits(int bitCount) {
        // Keeps the top bitCount bits; bitCount 8 gives nextInt() >>> 24. For bitCount 0 the mask
        // (0 >> 31) is 0, so the result is 0.
        return random().nextInt() >>> (32 - bitCount) & (-bitCount >> 31);
    }

    @Override
    public final int nextInt() {
        return random().nextInt();
    }
}
