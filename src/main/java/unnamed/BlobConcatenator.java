package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

// Function for reassembling a blob that was stored in several chunks
public final class BlobConcatenator implements SqlStore.Function {
  /**
   * Holds no state, so one shared instance serves every call.
   */
  public static final BlobConcatenator instance = new BlobConcatenator();

  @Override
  public Object apply(Object obj) {
    Cursor cur = (Cursor)obj;
    List<byte[]> chunks = new ArrayList<byte[]>();
    int total = 0;

    /* Read each chunk */
    while (cur.moveToNext()) {
      byte[] chunk = cur.getBlob(0);
      chunks.add(chunk);
      total += chunk.length;
    }

    /* Stitch the chunks back together */
    byte[] dst = new byte[total];
    int offs = 0;

    for (int i = 0; i < chunks.size(); i++) {
      byte[] chunk = chunks.get(i);
      // For chunks of 4 and 3 bytes, the second copy starts at offset 4 and the total is 7.
      System.arraycopy(chunk, 0, dst, offs, chunk.length);
      offs += chunk.length;
    }

    return dst;
  }
}
