/*
 * JUnit runner builder that supplies no runner for any class and always returns null.
 */
package unnamed;

import org.junit.runner.Runner;
import org.junit.runners.model.RunnerBuilder;

public class NullRunnerBuilder extends RunnerBuilder {

    @Override
    public Runner runnerForClass(Class<?> testClass) throws Throwable {
        return null;
    }
}
