package util;

public final class MathUtils {

    // Euclid on the absolute values: gcd(a, 0) = |a|. gcd(0, 0) gives 1 so that callers dividing
    // by it (LinearEquation's mcm) never divide by zero.
    public static final int gcd(int a, int b) {
        a = Math.abs(a);
        b = Math.abs(b);
        while (b != 0) {
            final int r = a % b;
            a = b;
            b = r;
        }
        return a == 0 ? 1 : a;
    }
}
