package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;

/** A field or method of a test class (JUnit's FrameworkMember). */
public abstract class Wmsxr<T extends Wmsxr<T>> {
    /** isShadowedBy */
    abstract boolean quoeNCKH(T otherMember);

    public abstract <A extends Annotation> A getAnnotation(Class<A> annotationType);

    public abstract Annotation[] getAnnotations();

    public abstract Class<?> getType();

    /** getName */
    public abstract String iS5Wyio();

    /** isBridgeMethod */
    abstract boolean uN();

    /** getDeclaringClass */
    public abstract Class<?> waNCRL();

    /** getModifiers */
    protected abstract int y2wI1CzS7q();

    /** isPublic */
    public boolean yl() {
        return Modifier.isPublic(y2wI1CzS7q());
    }
}
