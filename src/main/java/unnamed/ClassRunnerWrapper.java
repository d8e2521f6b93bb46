package unnamed;

import org.junit.runner.Description;
import org.junit.runner.Runner;
import org.junit.runner.notification.RunNotifier;

/**
 * Runner for a single class that reports that class as started when run.
 */
public class ClassRunnerWrapper extends Runner {
    private final Class<?> testClass;

    public ClassRunnerWrapper(Class<?> testClass) {
        this.testClass = testClass;
    }

    @Override
    public Description getDescription() {
        // Built from the class alone each time it is asked for.
        return Description.createSuiteDescription(testClass);
    }

    @Override
    public void run(RunNotifier notifier) {
        // Nothing of the class itself runs; only its description is passed on.
        notifier.fireTestStarted(getDescription());
    }
}
