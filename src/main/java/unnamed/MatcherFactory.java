/*
 * Gives project-named static entry points to Hamcrest matcher factories; each method forwards its
 * arguments unchanged and returns the library's matcher, except pairMatcher and ifThenElse, which
 * delegate to a CombinedMatcher from this package.
 */
package unnamed;

import org.hamcrest.Matcher;
import org.hamcrest.core.AllOf;
import org.hamcrest.core.AnyOf;
import org.hamcrest.core.Is;
import org.hamcrest.core.IsAnything;
import org.hamcrest.core.IsEqual;
import org.hamcrest.core.IsInstanceOf;
import org.hamcrest.core.IsNot;
import org.hamcrest.core.StringContains;

/**
 * Static shortcuts to the matcher factories.
 */
public class MatcherFactory {

    /**
     * Wraps instanceOf in is, so it matches any non-null instance of type or of its subtypes.
     */
    public static <T> Matcher<T> typeMatcher(Class<T> type) {
        return Is.isA(type);
    }

    public static <T> Matcher<T> valueMatcher(T value) {
        return Is.is(value);
    }

    /**
     * Matches every value, null included.
     */
    public static Matcher<Object> anyMatcher() {
        return IsAnything.anything();
    }

    /**
     * Matches only when all given matchers match; with none given, every value matches.
     */
    public static <T> Matcher<T> allOfMatchers(Matcher<? super T>... matchers) {
        return AllOf.allOf(matchers);
    }

    /**
     * Unlike instanceOfMatcher, the returned matcher's type T is chosen freely and is not tied to
     * cls; neither matches null.
     */
    public static <T> Matcher<T> classMatcher(Class<?> cls) {
        return IsInstanceOf.instanceOf(cls);
    }

    /**
     * Matches when at least one matcher does, checking in order and stopping at the first match;
     * an empty iterable matches nothing.
     */
    public static <T> Matcher<T> anyOfMatchers(Iterable<Matcher<? super T>> matchers) {
        return AnyOf.anyOf(matchers);
    }

    public static <T> Matcher<T> instanceOfMatcher(Class<T> cls) {
        return IsInstanceOf.any(cls);
    }

    public static <T> Matcher<T> allOfTwoMatchers(Matcher<? super T> matcher1,
                                                    Matcher<? super T> matcher2) {
        return AllOf.allOf(matcher1, matcher2);
    }

    public static <T> Matcher<T> allOfThreeMatchers(Matcher<? super T> matcher1,
                                                       Matcher<? super T> matcher2, Matcher<? super T> matcher3) {
        return AllOf.allOf(matcher1, matcher2, matcher3);
    }

    /**
     * Compares with equals, and two nulls count as equal.
     */
    public static Matcher<String> stringEqualsMatcher(String s) {
        return IsEqual.equalTo(s);
    }

    public static <T> Matcher<T> notMatcher(final Matcher<T> matcher) {
        return IsNot.not(matcher);
    }

    /**
     * Matches strings that hold s as a substring.
     */
    public static Matcher<String> stringContainsMatcher(String s) {
        return StringContains.containsString(s);
    }

    /**
     * These two return CombinedMatcher, not Matcher.
     */
    public static <T> CombinedMatcher<T> pairMatcher(final Matcher<T> matcher1,
                                         final Matcher<? super T> matcher2) {
        return CombinedMatcher.both(matcher1, matcher2);
    }

    public static <T> CombinedMatcher<T> ifThenElse(
            final Matcher<T> condMatcher, final Matcher<? super T> successMatcher,
            final Matcher<? super T> failureMatcher) {
        return CombinedMatcher.ifThenElse(condMatcher, successMatcher,
                failureMatcher);
    }
}
