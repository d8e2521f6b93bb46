package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ValueEvaluatorHolder<T> {
    @Nullable private KeyframeAnimation<?, ?> animator;

    private final Evaluator<T> evaluator = new Evaluator<T>();

    @Nullable protected T value;

    public ValueEvaluatorHolder(@Nullable T value) {
        this.value = value;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void setAnimator(@Nullable KeyframeAnimation<?,?> animator) {
        this.animator = animator;
    }

    /**
     * Returns the value for the given evaluator state; by default the fixed value.
     */
    @Nullable
    public T evaluate(Evaluator<T> evaluator) {
        return value;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final T interpolate(float fraction, float startFrame, T startValue, T endValue, float endFrame, float lottieFrame, float startDelayToEnd) {
        // The evaluator takes endValue before endFrame, unlike this method's own argument order.
        return evaluate(this.evaluator.set(fraction, startFrame, startValue, endValue, endFrame, lottieFrame, startDelayToEnd));
    }
}
