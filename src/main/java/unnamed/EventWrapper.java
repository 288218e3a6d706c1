package unnamed;

/**
 * An event delivered through an observable that may replay it: the first reader takes the content,
 * later readers see it as handled.
 */
public final class EventWrapper<T> {
    public final T content;
    public boolean handled;

    public EventWrapper(T content) {
        this.content = content;
    }

    /** The content, or null once a reader has taken it. */
    public T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
