package unnamed;

/** Describes a test or suite (JUnit's Description). */
public final class Oyq {
    private final String displayName;
    private final Class<?> testClass;

    private Oyq(String displayName, Class<?> testClass) {
        this.displayName = displayName;
        this.testClass = testClass;
    }

    /** createSuiteDescription */
    public static Oyq y2wI1CzS7q(Class<?> testClass) {
        return new Oyq(testClass.getName(), testClass);
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String toString() {
        return displayName;
    }
}
