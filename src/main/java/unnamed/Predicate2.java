package unnamed;

/**
 * A boolean-valued function of one argument.
 */
public interface Predicate2<T> {

    /**
     * Returns whether the given input satisfies this predicate.
     */
    boolean apply(T input);

    /**
     * Implementations may say whether another object is an equal predicate.
     */
    @Override
    boolean equals(Object object);
}
