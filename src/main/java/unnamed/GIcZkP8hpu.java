package unnamed;

import java.util.function.Predicate;

/** A matcher of values (Hamcrest's Matcher). */
public interface GIcZkP8hpu<T> extends bJYfguV {
    boolean matches(Object item);

    /** A matcher that tests with [test] and describes itself as [description]. */
    static <T> GIcZkP8hpu<T> of(String description, Predicate<Object> test) {
        return new GIcZkP8hpu<T>() {
            @Override
            public boolean matches(Object item) {
                return test.test(item);
            }

            @Override
            public void describeTo(org.hamcrest.waNCRL d) {
                d.appendText(description);
            }
        };
    }
}
