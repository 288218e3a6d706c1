/*
 * Observable holder of a value that can be read, replaced and compared for equivalence.
 */
package unnamed;

public interface ValueHolder5<T> extends TypedItem2<T>, ObservableSource<T> {

    boolean areEquivalent(T o1, T o2);

    T getValue();

    void setValue(T value);
}
