/*
 * Stateless pass-through: each static method hands its arguments, in the same order and unchanged,
 * to one static method of U2EDP or Nh0L and returns that result, adding no checks or conversion of
 * its own. transformString and getBaseValue go to U2EDP; the long, int and boolean forms go to
 * Nh0L.
 */
package unnamed;

public final class TransformFacade {

    public static final String transformString(String result) {
        return U2EDP.y2wI1CzS7q(result);
    }

    public static final long transformLong(String operand, long paramD, long timesD, long plusD) {
        return Nh0L.y2wI1CzS7q(operand, paramD, timesD, plusD);
    }

    public static long transformLongWide(String str, long paramI, long divideI, long remainderI, int timesI, Object plusI) {
        return Nh0L.uN(str, paramI, divideI, remainderI, timesI, plusI);
    }

    public static final boolean transformBoolean(String operand, boolean paramD) {
        return Nh0L.iS5Wyio(operand, paramD);
    }

    public static final int getBaseValue() {
        return U2EDP.waNCRL();
    }

    public static final int transformInt(String operand, int paramD, int timesD, int plusD) {
        return Nh0L.waNCRL(operand, paramD, timesD, plusD);
    }

    public static int transformIntWide(String str, int paramI, int divideI, int remainderI, int timesI, Object plusI) {
        return Nh0L.am2H(str, paramI, divideI, remainderI, timesI, plusI);
    }
}
