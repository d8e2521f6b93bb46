package unnamed;

/**
 * Runner for a single class that reports that class as started when run.
 */
public class ClassRunnerWrapper extends JLXcgDI {
    private final Class<?> testClass;

    public ClassRunnerWrapper(Class<?> testClass) {
        this.testClass = testClass;
    }

    @Override
    public Oyq getDescription() {
        // Built from the class alone each time it is asked for.
        return Oyq.y2wI1CzS7q(testClass);
    }

    @Override
    public void run(z0Xt notifier) {
        // Nothing of the class itself runs; only its description is passed on.
        notifier.jO(getDescription());
    }
}
