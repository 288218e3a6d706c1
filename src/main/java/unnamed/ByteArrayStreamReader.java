/*
 * Copies a record's bytes into a shared array at a cursor kept in a one-element array, so
 * successive reads fill the array end to end.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ByteArrayStreamReader implements RecordFile.RecordReader {
    public final byte[] tempArray;
    public final int[] offset;

    public ByteArrayStreamReader(RecordStore store, byte[] tempArray, int[] offset) {
        this.tempArray = tempArray;
        this.offset = offset;
    }

    @Override
    public void read(InputStream stream, int length) throws IOException {
        try {
            new DataInputStream(stream).readFully(tempArray, offset[0], length);
            // Advances only after readFully succeeds; e.g. offset 10 and length 5 start the next
            // read at 15.
            offset[0] += length;
        } finally {
            // Closes the stream even when readFully throws.
            stream.close();
        }
    }
}
