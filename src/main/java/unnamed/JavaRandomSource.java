/*
 * Supplies randomness from the calling thread's ThreadLocalRandom. nextInt returns a value from
 * origin (inclusive) up to bound (exclusive) and throws IllegalArgumentException when origin is
 * not below bound.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

import java.util.Random;

public final class JavaRandomSource extends RandomBitsSource {
    @Override
    public Random random() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }

    @Override
    public final int nextInt(int origin, int bound) {
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }
}
