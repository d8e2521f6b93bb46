package unnamed;

import java.util.Comparator;

public class SortingRunnerProvider extends hg {
    private final hg delegate;
    private final Comparator<Oyq> comparator;

    /**
     * The runner returned is the delegate's own object, sorted in place, not a copy.
     */
    public SortingRunnerProvider(hg requestProvider, Comparator<Oyq> comparator) {
        this.delegate = requestProvider;
        this.comparator = comparator;
    }

    // Sorts the delegate's runner with the comparator before handing it out.
    @Override
    public JLXcgDI getRunner() {
        JLXcgDI runnerForSuite = delegate.getRunner();
        new VvHb(comparator).waNCRL(runnerForSuite);
        return runnerForSuite;
    }
}
