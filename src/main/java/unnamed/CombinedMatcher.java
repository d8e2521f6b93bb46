package unnamed;

import java.util.function.Predicate;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import org.hamcrest.Matcher;

/** A matcher combined from others: both of two, or one of two chosen by a condition. */
public final class CombinedMatcher<T> extends BaseMatcher<T> {
    private final String description;
    private final Predicate<Object> test;

    private CombinedMatcher(String description, Predicate<Object> test) {
        this.description = description;
        this.test = test;
    }

    /** First and second must both match. */
    public static <T> CombinedMatcher<T> both(Matcher<T> first, Matcher<? super T> second) {
        return new CombinedMatcher<>("both matchers", item -> first.matches(item) && second.matches(item));
    }

    /** If cond matches, success must; otherwise failure must. */
    public static <T> CombinedMatcher<T> ifThenElse(Matcher<T> cond, Matcher<? super T> success, Matcher<? super T> failure) {
        return new CombinedMatcher<>("if-then-else", item -> cond.matches(item) ? success.matches(item) : failure.matches(item));
    }

    @Override
    public boolean matches(Object item) {
        return test.test(item);
    }

    @Override
    public void describeTo(Description description) {
        description.appendText(this.description);
    }
}
