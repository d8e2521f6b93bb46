package unnamed;

/**
 * Gives no runner for any class; every request yields null.
 */
public class NullRunnerBuilder extends org.junit.runners.model.waNCRL {

    @Override
    public JLXcgDI runnerForClass(Class<?> testClass) throws Throwable {
        return null;
    }
}
