package unnamed;

/** A request for a runner (JUnit's Request). */
public abstract class hg {
    public abstract JLXcgDI getRunner();
}
