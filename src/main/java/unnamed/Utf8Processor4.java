package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * UTF-8 helpers over a byte-array region given by an offset and a remaining count. Decoding
 * failures surface as InvalidProtocolBufferException.
 */
public abstract class Utf8Processor4 {
    public abstract int partialIsValidUtf8(int state, byte[] arr, int offset, int remaining);

    public abstract int encodeUtf8(CharSequence str, byte[] arr, int offset, int remaining);

    public abstract String decodeUtf8(byte[] arr, int offset, int remaining) throws InvalidProtocolBufferException;
}
