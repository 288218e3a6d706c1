/*
 * Source whose `subscribe` feeds a `TypedMarker2` and may throw any exception.
 */
package unnamed;

public interface Emitter<T> {
    void subscribe(TypedMarker2<T> typedMarker2) throws Exception;
}
