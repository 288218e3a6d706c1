/*
 * Reads and writes an integer index and a payload as a pair.
 */
package unnamed;

public interface SlotHolder {
    int getIndex();

    Payload<?> getPayload();

    void setIndex(int index);

    void setPayload(Payload<?> payload);
}
