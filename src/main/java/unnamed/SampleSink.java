/*
 * Receives float value arrays paired with a time, and can be closed.
 */
package unnamed;

public interface SampleSink {
    void close();

    void readSample(long timeUs, float[] values);
}
