/*
 * Generic decoder contract for taking and queuing input buffers, taking output buffers, flushing
 * and releasing.
 */
package unnamed;

public abstract interface Decoder2<I, O, E extends Exception>{
    I dequeueInputBuffer() throws E;

    void queueInputBuffer(I inputBuffer) throws E;

    O dequeueOutputBuffer() throws E;

    void flush();

    void release();
}
