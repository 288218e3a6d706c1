/*
 * Adds one public, mutable byte array field to AacElement.
 */
package unnamed;

public class ByteArrayHolder extends AacElement {
    public byte[] data;
}
