package unnamed;

/**
 * Static shortcuts to the matcher factories.
 */
public class MatcherFactory {

    /**
     * Every method only forwards to the named factory class and returns its result. Argument order
     * is kept as given.
     */
    public static <T> GIcZkP8hpu<T> typeMatcher(Class<T> type) {
        return n2asnOZ.iS5Wyio(type);
    }

    public static <T> GIcZkP8hpu<T> valueMatcher(T value) {
        return n2asnOZ.y2wI1CzS7q(value);
    }

    public static GIcZkP8hpu<Object> anyMatcher() {
        return KfcqWiVe.waNCRL();
    }

    /**
     * Generic varargs, so call sites may get an unchecked generic array creation warning.
     */
    public static <T> GIcZkP8hpu<T> allOfMatchers(GIcZkP8hpu<? super T>... matchers) {
        return o87vNE.uN(matchers);
    }

    public static <T> GIcZkP8hpu<T> classMatcher(Class<?> cls) {
        return q13RwF.iS5Wyio(cls);
    }

    public static <T> GIcZkP8hpu<T> anyOfMatchers(Iterable<GIcZkP8hpu<? super T>> matchers) {
        return o87vNE.am2H(matchers);
    }

    public static <T> GIcZkP8hpu<T> instanceOfMatcher(Class<T> cls) {
        return q13RwF.y2wI1CzS7q(cls);
    }

    /**
     * The fixed two- and three-argument forms avoid building a varargs array.
     */
    public static <T> GIcZkP8hpu<T> allOfTwoMatchers(GIcZkP8hpu<? super T> matcher1,
                                                    GIcZkP8hpu<? super T> matcher2) {
        return o87vNE.y2wI1CzS7q(matcher1, matcher2);
    }

    public static <T> GIcZkP8hpu<T> allOfThreeMatchers(GIcZkP8hpu<? super T> matcher1,
                                                       GIcZkP8hpu<? super T> matcher2, GIcZkP8hpu<? super T> matcher3) {
        return o87vNE.iS5Wyio(matcher1, matcher2, matcher3);
    }

    public static GIcZkP8hpu<String> stringEqualsMatcher(String s) {
        return y50pf.uN(s);
    }

    public static <T> GIcZkP8hpu<T> notMatcher(final GIcZkP8hpu<T> matcher) {
        return rBYy5M.waNCRL(matcher);
    }

    public static GIcZkP8hpu<String> stringContainsMatcher(String s) {
        return b7qfZ.uN(s);
    }

    /**
     * These two return o3e, not GIcZkP8hpu.
     */
    public static <T> o3e<T> pairMatcher(final GIcZkP8hpu<T> matcher1,
                                         final GIcZkP8hpu<? super T> matcher2) {
        return o3e.iS5Wyio(matcher1, matcher2);
    }

    public static <T> o3e<T> ifThenElse(
            final GIcZkP8hpu<T> condMatcher, final GIcZkP8hpu<? super T> successMatcher,
            final GIcZkP8hpu<? super T> failureMatcher) {
        return o3e.am2H(condMatcher, successMatcher,
                failureMatcher);
    }
}
