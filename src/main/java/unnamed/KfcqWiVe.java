package unnamed;

/** Hamcrest's IsAnything. */
public final class KfcqWiVe {
    /** anything */
    public static GIcZkP8hpu<Object> waNCRL() {
        return GIcZkP8hpu.of("ANYTHING", item -> true);
    }
}
