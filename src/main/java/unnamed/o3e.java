package unnamed;

import org.hamcrest.Description;

/** A matcher combined from others: both of two, or one of two chosen by a condition. */
public final class o3e<T> implements GIcZkP8hpu<T> {
    private final GIcZkP8hpu<T> matcher;

    private o3e(GIcZkP8hpu<T> matcher) {
        this.matcher = matcher;
    }

    /** both(first).and(second) */
    public static <T> o3e<T> iS5Wyio(GIcZkP8hpu<T> first, GIcZkP8hpu<? super T> second) {
        return new o3e<>(GIcZkP8hpu.of("both matchers", item -> first.matches(item) && second.matches(item)));
    }

    /** If cond matches, success must; otherwise failure must. */
    public static <T> o3e<T> am2H(GIcZkP8hpu<T> cond, GIcZkP8hpu<? super T> success, GIcZkP8hpu<? super T> failure) {
        return new o3e<>(GIcZkP8hpu.of("if-then-else", item -> cond.matches(item) ? success.matches(item) : failure.matches(item)));
    }

    @Override
    public boolean matches(Object item) {
        return matcher.matches(item);
    }

    @Override
    public void describeTo(Description description) {
        matcher.describeTo(description);
    }
}
