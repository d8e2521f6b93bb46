/*
 * Hamcrest-style matcher that tests any object and describes why a given object fails to match.
 */
package unnamed;

import org.hamcrest.Description;
import org.hamcrest.SelfDescribing;

public interface TypedMatcher<T> extends SelfDescribing {
    boolean matches(Object object);
    void describeMismatch(Object object, Description mismatchDescription);
}
