package unnamed;

import java.util.function.Predicate;

import org.hamcrest.Description;
import org.hamcrest.SelfDescribing;

/** A matcher of values (Hamcrest's Matcher). */
public interface GIcZkP8hpu<T> extends SelfDescribing {
    boolean matches(Object item);

    /** A matcher that tests with [test] and describes itself as [description]. */
    static <T> GIcZkP8hpu<T> of(String description, Predicate<Object> test) {
        return new GIcZkP8hpu<T>() {
            @Override
            public boolean matches(Object item) {
                return test.test(item);
            }

            @Override
            public void describeTo(Description d) {
                d.appendText(description);
            }
        };
    }
}
