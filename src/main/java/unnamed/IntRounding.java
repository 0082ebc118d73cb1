package unnamed;

import com.google.common.base.Preconditions;

import java.math.RoundingMode;

public final class IntRounding {

    /**
     * Divides and rounds by mode. For example, 7/2 gives 3 with DOWN, 4 with UP and 4 with
     * HALF_EVEN; -7/2 gives -4 with FLOOR and -3 with CEILING.
     */
    public static int divideRounded(int p, int q, RoundingMode mode) {
        Preconditions.checkNotNull(mode);
        if (q == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Java division truncates toward zero, so the remainder d takes the sign of p.
        int d2 = p / q;
        int i2 = (p ^ q) >> 31;
        // +1 if p and q have the same sign, -1 otherwise
        int signum = (i2 | 1);
        int d = p - (q * d2);
        // An exact quotient returns before the mode is checked, so UNNECESSARY only throws on
        // inexact input.
        if (d == 0) {
            return d2;
        }
        switch (mode) {
            case UNNECESSARY:
                if (d != 0) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                return d2;
            case DOWN:
                return d2;
            case UP:
                return d2 + signum;
            case CEILING:
                if (signum <= 0) {
                    return d2;
                }
                return d2 + signum;
            case FLOOR:
                if (signum < 0) {
                    return d2 + signum;
                }
                return d2;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                int absD = Math.abs(d);
                // Compares |d| with half of |q| without dividing. For example, q=5 and d=3 gives
                // 3-2=1, which rounds away from zero.
                int cmpRemToHalf = absD - (Math.abs(q) - absD);
                boolean increment;
                // On an exact tie, HALF_UP rounds away, HALF_EVEN rounds away only when the
                // quotient is odd, and HALF_DOWN never does.
                if (cmpRemToHalf == 0) {
                    increment = mode == RoundingMode.HALF_UP
                            || (mode == RoundingMode.HALF_EVEN && (d2 & 1) != 0);
                } else {
                    increment = cmpRemToHalf > 0;
                }
                if (!increment) {
                    return d2;
                }
                return d2 + signum;
            default:
                throw new AssertionError();
        }
    }

    /**
     * x must be positive. For example, x=10 gives 3 with FLOOR, 4 with CEILING and 3 with the HALF
     * modes.
     */
    public static int log2Rounded(int x, RoundingMode mode) {
        if (x <= 0) {
            throw new IllegalArgumentException(ErrorLogger.join("x (", x, ") must be > 0"));
        }
        switch (mode) {
            case UNNECESSARY:
                boolean z = true;
                if (x > 0) {
                    // x & (x-1) is zero only for powers of two, the only inputs UNNECESSARY
                    // accepts.
                    if ((x - 1 & x) != 0) {
                        z = false;
                    }
                }
                if (z == false) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                break;
            case DOWN:
            case FLOOR:
                break;
            case UP:
            case CEILING:
                // Using x-1 makes exact powers stay put: 8 gives 3, 9 gives 4, and 1 gives 0.
                int numberOfLeadingZeros5 = Integer.numberOfLeadingZeros(x - 1);
                return 32 - numberOfLeadingZeros5;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                int leadingZeros = Integer.numberOfLeadingZeros(x);
                // -1257966797 is 0xB504F333, the bits of sqrt(2) scaled to 32 bits
                int cmp = ((-1257966797 >>> leadingZeros) - x) >>> 31;
                // Adds one when x exceeds the floor power times sqrt(2). For example, 12 gives 4
                // and 10 gives 3.
                return 31 - leadingZeros + cmp;
            default:
                throw new AssertionError();
        }
        // Floor result for DOWN, FLOOR and exact powers, e.g. 10 has 28 leading zeros, giving 3.
        return 31 - Integer.numberOfLeadingZeros(x);
    }
}
