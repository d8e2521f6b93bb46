package unnamed;

/** An animation from keyframes of type K to values of type A. */
public abstract class KeyframeAnimation<K, A> {
    public abstract A getValue();
}
