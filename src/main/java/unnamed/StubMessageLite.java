/*
 * Implements LiteMessage with all three methods throwing NoSuchMethodError, so any call on an
 * instance fails at runtime.
 */
package unnamed;

public final class StubMessageLite implements LiteMessage {
    @Override
    public final boolean isInitialized() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int getSerializedSize() {
        throw new NoSuchMethodError();
    }

    @Override
    public final ProtoWriter getParserForType() {
        throw new NoSuchMethodError();
    }
}
