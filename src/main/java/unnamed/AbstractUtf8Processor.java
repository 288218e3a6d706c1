/*
 * Declares UTF-8 encoding and incremental validation for subclasses to implement; no logic lives
 * here.
 */
package unnamed;

public abstract class AbstractUtf8Processor {
    public abstract int encodeUtf8(CharSequence sequence, byte[] bytes, int offset, int length);

    public abstract int partialIsValidUtf8(int state, byte[] bytes, int index, int limit);
}
