package unnamed;

/** An animation from keyframes of type K to values of type A. */
public abstract class Animator2<K, A> {
    public abstract A getValue();
}
