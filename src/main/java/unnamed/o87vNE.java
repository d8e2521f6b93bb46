package unnamed;

import java.util.Arrays;

/** Hamcrest's AllOf and AnyOf. */
public final class o87vNE {
    @SafeVarargs
    public static <T> GIcZkP8hpu<T> uN(GIcZkP8hpu<? super T>... matchers) {
        return allOf(Arrays.asList(matchers));
    }

    public static <T> GIcZkP8hpu<T> y2wI1CzS7q(GIcZkP8hpu<? super T> first, GIcZkP8hpu<? super T> second) {
        return allOf(Arrays.asList(first, second));
    }

    public static <T> GIcZkP8hpu<T> iS5Wyio(GIcZkP8hpu<? super T> first, GIcZkP8hpu<? super T> second, GIcZkP8hpu<? super T> third) {
        return allOf(Arrays.asList(first, second, third));
    }

    /** anyOf */
    public static <T> GIcZkP8hpu<T> am2H(Iterable<GIcZkP8hpu<? super T>> matchers) {
        return GIcZkP8hpu.of("any of the matchers", item -> {
            for (GIcZkP8hpu<? super T> m : matchers) if (m.matches(item)) return true;
            return false;
        });
    }

    private static <T> GIcZkP8hpu<T> allOf(Iterable<? extends GIcZkP8hpu<?>> matchers) {
        return GIcZkP8hpu.of("all of the matchers", item -> {
            for (GIcZkP8hpu<?> m : matchers) if (!m.matches(item)) return false;
            return true;
        });
    }
}
