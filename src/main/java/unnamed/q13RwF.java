package unnamed;

/** Hamcrest's IsInstanceOf. */
public final class q13RwF {
    /** any */
    public static <T> GIcZkP8hpu<T> iS5Wyio(Class<?> type) {
        return GIcZkP8hpu.of("an instance of " + type.getName(), type::isInstance);
    }

    /** instanceOf */
    public static <T> GIcZkP8hpu<T> y2wI1CzS7q(Class<T> type) {
        return iS5Wyio(type);
    }
}
