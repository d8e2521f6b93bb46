/*
 * Wraps another Request and reorders the tests of its runner with a comparator over test
 * descriptions.
 */
package unnamed;

import java.util.Comparator;

import org.junit.runner.Description;
import org.junit.runner.Request;
import org.junit.runner.Runner;
import org.junit.runner.manipulation.Sorter;

public class SortingRunnerProvider extends Request {
    private final Request delegate;
    private final Comparator<Description> comparator;

    public SortingRunnerProvider(Request requestProvider, Comparator<Description> comparator) {
        this.delegate = requestProvider;
        this.comparator = comparator;
    }

    // Sorts the delegate's runner with the comparator before handing it out.
    @Override
    public Runner getRunner() {
        Runner runnerForSuite = delegate.getRunner();
        // Sorter sorts the runner in place when it is Sortable and leaves any other runner
        // unchanged; every call fetches and sorts anew.
        new Sorter(comparator).apply(runnerForSuite);
        return runnerForSuite;
    }
}
