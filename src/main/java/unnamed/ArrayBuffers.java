/*
 * Builds a fixed shape description at construction: five stride values and three element counts
 * are filled in with constants, and the caller's offset is kept as the base offset that also sizes
 * the float arrays allocated afterwards.
 */
package unnamed;

import java.lang.reflect.Array;

public class ArrayBuffers implements ArrayFactory {
    public int[] elements;
    public int[] strides;
    public int _baseOffset;

    public ArrayBuffers(int offset) {

        elements = new int[3];
        strides = new int[5];
        strides[0] = 12;
        strides[1] = 8;
        strides[2] = 4;
        strides[3] = 4;
        strides[4] = 4;

        elements[0] = 8;
        elements[1] = 2;
        elements[2] = 2;
        _baseOffset = offset;

        // Array.newInstance throws NegativeArraySizeException on a negative dimension, so an
        // offset below -12 fails here and any other negative offset fails at _dataB.
        float[][] _data = (float[][]) Array.newInstance(float.class,
                _baseOffset + 12, 2);
        float[][][] blocks = (float[][][]) Array.newInstance(float.class, 5, 2, 2);
        float[][][] _dataB = (float[][][]) Array.newInstance(float.class,
                _baseOffset, 12, 2);
    }
}
