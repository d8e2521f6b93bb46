package unnamed;

/**
 * Describes itself by appending the held value to the description.
 */
public class ValueDescription<T> implements bJYfguV {
    private T value;

    public ValueDescription(T value) {
        this.value = value;
    }

    @Override
    public void describeTo(org.hamcrest.waNCRL description) {
        description.am2H(value);
    }

}
