/*
 * Resizes a resource of type T to a width and height. It is also a Key, so implementations must
 * define equals and hashCode.
 */
package unnamed;

import android.content.Context;

public interface Resizer<T> extends Key {
    Resource<T> resize(Context context, Resource<T> resource, int width, int height);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
