/*
 * Runtime method annotation with an expected throwable type and a timeout that defaults to 0. The
 * default expected type, NoExpectedThrowable, has a private constructor, so it serves only as a
 * marker for none expected.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TimedTest {
    Class<? extends Throwable> expected() default NoExpectedThrowable.class;

    class NoExpectedThrowable extends Throwable {
        private static final long serialVersionUID = 1L;

        private NoExpectedThrowable() {
        }
    }

    long timeout() default 0L;
}
