package unnamed;

public final class GuardBuilder {
    public GuardBuilder(ByteArrayIterator source) {
    }
}
