/*
 * Each iterator() call returns the same shared CL.a.
 */
package unnamed;

import java.util.Iterator;

public final class EL implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        return CL.a;
    }
}
