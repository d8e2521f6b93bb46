/*
 * Lets a single value describe itself to Hamcrest; describeTo uses appendValue, which quotes
 * strings and formats arrays element by element.
 */
package unnamed;

import org.hamcrest.Description;
import org.hamcrest.SelfDescribing;

public class ValueDescription<T> implements SelfDescribing {
    private T value;

    public ValueDescription(T value) {
        this.value = value;
    }

    @Override
    public void describeTo(Description description) {
        description.appendValue(value);
    }

}
