package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ValueEvaluatorHolder<T> {
    @Nullable private KeyframeAnimation<?, ?> animator;

    private final FrameInfo<T> evaluator = new FrameInfo<T>();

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
    public T evaluate(FrameInfo<T> evaluator) {
        return value;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final T interpolate(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        // The evaluator takes the arguments in this method's own order.
        return evaluate(this.evaluator.set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
    }
}
