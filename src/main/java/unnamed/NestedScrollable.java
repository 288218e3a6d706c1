package unnamed;

/** A scrolling view whose nested scrolls the drawer layouts always take. */
public interface NestedScrollable {
}
