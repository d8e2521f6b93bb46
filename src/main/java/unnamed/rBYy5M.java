package unnamed;

/** Hamcrest's IsNot. */
public final class rBYy5M {
    public static <T> GIcZkP8hpu<T> waNCRL(GIcZkP8hpu<T> matcher) {
        return GIcZkP8hpu.of("not a match", item -> !matcher.matches(item));
    }
}
