package unnamed;

import java.util.function.Predicate;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import org.hamcrest.Matcher;

/** A matcher combined from others: both of two, or one of two chosen by a condition. */
public final class o3e<T> extends BaseMatcher<T> {
    private final String description;
    private final Predicate<Object> test;

    private o3e(String description, Predicate<Object> test) {
        this.description = description;
        this.test = test;
    }

    /** both(first).and(second) */
    public static <T> o3e<T> iS5Wyio(Matcher<T> first, Matcher<? super T> second) {
        return new o3e<>("both matchers", item -> first.matches(item) && second.matches(item));
    }

    /** If cond matches, success must; otherwise failure must. */
    public static <T> o3e<T> am2H(Matcher<T> cond, Matcher<? super T> success, Matcher<? super T> failure) {
        return new o3e<>("if-then-else", item -> cond.matches(item) ? success.matches(item) : failure.matches(item));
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
