package unnamed;

/** Hamcrest's IsEqual for strings. */
public final class y50pf {
    public static GIcZkP8hpu<String> uN(String s) {
        return GIcZkP8hpu.of("\"" + s + "\"", s::equals);
    }
}
