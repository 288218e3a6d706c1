/*
 * An empty transition shared through one instance, plus one shared result marker that is just as
 * empty.
 */
package unnamed;

public class NoOpImageTransition<R> implements ImageTransition<R> {
    public static final NoOpImageTransition<?> INSTANCE = new NoOpImageTransition<>();

    public static final ResultMarker<?> RESULT_MARKER = new NoOpImageTransition.NoOpResultMarker<>();

    public static class NoOpResultMarker<R> implements ResultMarker<R>{

    }
}
