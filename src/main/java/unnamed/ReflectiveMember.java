package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;

/**
 * A field or method of a test class, as JUnit's FrameworkMember has it (that class's own
 * isShadowedBy and isBridgeMethod are package-private, so nothing outside its package extends it).
 */
public abstract class ReflectiveMember<T extends ReflectiveMember<T>> {
    abstract boolean isShadowedBy(T otherMember);

    public abstract <A extends Annotation> A getAnnotation(Class<A> annotationType);

    public abstract Annotation[] getAnnotations();

    public abstract Class<?> getType();

    public abstract String getName();

    abstract boolean isBridgeMethod();

    public abstract Class<?> getDeclaringClass();

    protected abstract int getModifiers();

    public boolean isPublic() {
        return Modifier.isPublic(getModifiers());
    }
}
