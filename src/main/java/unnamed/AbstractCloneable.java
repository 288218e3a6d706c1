/*
 * Base for Copyable types in which clone() and copy() both throw UnsupportedOperationException;
 * copy() is final, so subclasses can replace only clone().
 */
package unnamed;

public abstract class AbstractCloneable implements Copyable {
    @Override
    public Object clone() throws CloneNotSupportedException {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }

    @Override
    public final Copyable copy() {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }
}
