/*
 * Callback that appends each encoded byte array to a caller-supplied list, so the list gathers
 * results in callback order.
 */
package unnamed;

import java.util.ArrayList;

public final class ByteArrayCollector implements Encoder3.EncoderCallback<byte[]>
{
    public final ArrayList results;

    public ByteArrayCollector(ArrayList results)
    {
        this.results = results;
    }

    @Override
    public void onEncoded(Object data)
    {
        byte[] rawData = (byte[]) data;
        this.results.add(rawData);
    }
}
