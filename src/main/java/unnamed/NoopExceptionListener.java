package unnamed;

/**
 * A failure listener that ignores every exception.
 */
public final class NoopExceptionListener implements FailureListener {
    public static final NoopExceptionListener INSTANCE = new NoopExceptionListener();

    @Override
    public void onFailure(Exception exc) {
    }
}
