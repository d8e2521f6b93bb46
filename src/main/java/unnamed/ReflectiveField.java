package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public class ReflectiveField extends Wmsxr<ReflectiveField> {

    private final Field field;

    public ReflectiveField(Field field) {
        // Fails at construction instead of at a later field access.
        if (field == null) {
            throw new NullPointerException(
                    "FrameworkField cannot be created without an underlying field.");
        }
        this.field = field;
        // A SecurityException is swallowed, so the field may stay inaccessible and a later
        // readValue can throw IllegalAccessException.
        if (yl()) {
            try {
                field.setAccessible(true);
            } catch (SecurityException e) {
                // Ignore
            }
        }
    }

    @Override
    public boolean quoeNCKH(ReflectiveField other) {
        // Compares names only; same-named fields of different declaring classes count as equal.
        return other.iS5Wyio().equals(iS5Wyio());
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
    public String iS5Wyio() {
        return getField().getName();
    }

    public Object readValue(Object target)
            throws IllegalArgumentException, IllegalAccessException {
        // For a static field the target is ignored and may be null.
        return field.get(target);
    }

    @Override
    public String toString() {
        return field.toString();
    }

    @Override
    boolean uN() {
        return false;
    }

    @Override
    public Class<?> waNCRL() {
        return field.getDeclaringClass();
    }

    @Override
    protected int y2wI1CzS7q() {
        return field.getModifiers();
    }
}
