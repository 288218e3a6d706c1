package unnamed;

/**
 * Base class whose copy operations must be provided by subclasses.
 */
public abstract class AbstractProtoCopy implements ExtendableMessage2 {
    @Override
    public Object clone() throws CloneNotSupportedException {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }

    @Override
    public final ExtendableMessage2 copy() {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }
}
