package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Told of the tests as they run (JUnit's RunNotifier). */
public class z0Xt {
    private final List<Oyq> started = new ArrayList<>();

    /** fireTestStarted */
    public void jO(Oyq description) {
        started.add(description);
    }
}
