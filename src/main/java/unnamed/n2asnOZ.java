package unnamed;

import java.util.Objects;

/** Hamcrest's Is: a value, or an instance of a type. */
public final class n2asnOZ {
    /** isA */
    public static <T> GIcZkP8hpu<T> iS5Wyio(Class<T> type) {
        return GIcZkP8hpu.of("is an instance of " + type.getName(), type::isInstance);
    }

    /** is */
    public static <T> GIcZkP8hpu<T> y2wI1CzS7q(T value) {
        return GIcZkP8hpu.of("is " + value, item -> Objects.equals(item, value));
    }
}
