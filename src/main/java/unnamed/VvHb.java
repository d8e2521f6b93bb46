package unnamed;

import java.util.Comparator;

/** Sorts runners that can be sorted (JUnit's Sorter). */
public class VvHb implements Comparator<Oyq> {
    private final Comparator<Oyq> comparator;

    public VvHb(Comparator<Oyq> comparator) {
        this.comparator = comparator;
    }

    /** apply: sorts the runner when it is Sortable; others are left as they are. */
    public void waNCRL(Object runner) {
        if (runner instanceof Sortable) {
            ((Sortable) runner).sort(this);
        }
    }

    @Override
    public int compare(Oyq a, Oyq b) {
        return comparator.compare(a, b);
    }

    public interface Sortable {
        void sort(VvHb sorter);
    }
}
