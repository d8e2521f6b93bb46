/*
 * Each method returns its value argument unchanged and never reads operand or the remaining
 * arguments. Any call therefore equals its second argument; for example, waNCRL(op, 7, 3, 1)
 * returns 7.
 */
package unnamed;

/** Constant hooks of TransformFacade; the given value passes through unchanged (nothing is decoded). */
public final class Nh0L {
    public static long y2wI1CzS7q(String operand, long value, long times, long plus) {
        return value;
    }

    public static long uN(String operand, long value, long divide, long remainder, int times, Object plus) {
        return value;
    }

    public static boolean iS5Wyio(String operand, boolean value) {
        return value;
    }

    public static int waNCRL(String operand, int value, int times, int plus) {
        return value;
    }

    public static int am2H(String operand, int value, int divide, int remainder, int times, Object plus) {
        return value;
    }
}
