/*
 * Pairs a test with what it threw; toString prints "test: message" and shows "null" when the
 * throwable has no message.
 */
package unnamed;

import junit.framework.Test;

public class TestFailure {
    protected Test test;
    protected Throwable thrown;

    public TestFailure(Test test, Throwable thrown) {
        this.test = test;
        this.thrown = thrown;
    }

    @Override
    public String toString() {
        return this.test + ": " + this.thrown.getMessage();
    }
}
