package unnamed;

/** A scrolling view whose nested scrolls the drawer layouts never take. */
public interface NonInterceptedScrollView {
}
