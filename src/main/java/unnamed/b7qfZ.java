package unnamed;

/** Hamcrest's StringContains. */
public final class b7qfZ {
    public static GIcZkP8hpu<String> uN(String s) {
        return GIcZkP8hpu.of("a string containing \"" + s + "\"", item -> item instanceof String && ((String) item).contains(s));
    }
}
