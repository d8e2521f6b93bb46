package unnamed;

public interface TypedMatcher<T> extends bJYfguV {
    /**
     * Takes any Object, so implementations must check the type themselves.
     */
    boolean matches(Object object);
    void describeMismatch(Object object, org.hamcrest.waNCRL mismatchDescription);
}
