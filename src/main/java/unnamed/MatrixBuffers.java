/*
 * Holds preallocated float storage: one four-element vector and two sets of two 24-float buffers.
 */
package unnamed;

public class MatrixBuffers implements BufferHolder, BufferProvider {
    public final float[] vector = new float[4];
    public final float[][] firstBuffers = new float[2][24];
    public final float[][] secondBuffers = new float[2][24];
}
