package unnamed;

/** Told when the observed data change, as a whole or at one position. */
public abstract class DataObserver {
    public void onChanged() {
    }

    public void onItemChanged(int position) {
    }
}
