/*
 * Implements Sized2 so that every call, whether isEmpty, getFormat or size, throws
 * NoSuchMethodError instead of returning.
 */
package unnamed;

public final class UnsupportedStub implements Sized2 {
    @Override
    public final boolean isEmpty() {
        throw new NoSuchMethodError();
    }

    @Override
    public final ProtoMessage8 getFormat() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int size() {
        throw new NoSuchMethodError();
    }
}
