package unnamed;

/** Supplies a value when asked; the app's injection points hold these instead of the values. */
public interface Provider<T> {
    T get();
}
