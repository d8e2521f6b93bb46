package unnamed;

/** Runs tests and tells what it runs (JUnit's Runner). */
public abstract class JLXcgDI {
    public abstract Oyq getDescription();

    public abstract void run(z0Xt notifier);
}
