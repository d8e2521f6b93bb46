/*
 * Wraps a reflective Field so the shared member abstraction can query its name, type, annotations,
 * modifiers and declaring class, and read its value from an instance. Construction rejects null
 * and, for public fields, tries to make the field accessible, ignoring a security refusal. One
 * field shadows another when their names match, whatever their types or declaring classes.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public class ReflectiveField extends ReflectiveMember<ReflectiveField> {

    private final Field field;

    public ReflectiveField(Field field) {
        if (field == null) {
            throw new NullPointerException(
                    "FrameworkField cannot be created without an underlying field.");
        }
        this.field = field;
        if (isPublic()) {
            try {
                field.setAccessible(true);
            } catch (SecurityException e) {
                // Ignore
            }
        }
    }

    @Override
    public boolean isShadowedBy(ReflectiveField other) {
        return other.getName().equals(getName());
    }

    public Field getField() {
        return field;
    }

    @Override
    public <T extends Annotation> T getAnnotation(Class<T> annotationType) {
        return field.getAnnotation(annotationType);
    }

    @Override
    public Annotation[] getAnnotations() {
        return field.getAnnotations();
    }

    @Override
    public Class<?> getType() {
        return field.getType();
    }

    @Override
    public String getName() {
        return getField().getName();
    }

    /**
     * Delegates to Field.get, which ignores target for a static field and throws
     * IllegalAccessException when access is refused.
     */
    public Object readValue(Object target)
            throws IllegalArgumentException, IllegalAccessException {
        return field.get(target);
    }

    @Override
    public String toString() {
        return field.toString();
    }

    /**
     * A field is never a bridge method, so this is constant.
     */
    @Override
    boolean isBridgeMethod() {
        return false;
    }

    @Override
    public Class<?> getDeclaringClass() {
        return field.getDeclaringClass();
    }

    @Override
    protected int getModifiers() {
        return field.getModifiers();
    }
}
