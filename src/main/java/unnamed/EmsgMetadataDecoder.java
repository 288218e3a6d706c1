/*
 * Parses an event-message payload from a result event's buffer into metadata holding one
 * EventMessage. The payload is two null-terminated strings, a timescale, a presentation time and a
 * duration both converted with that timescale, an id, and the remaining bytes as message data.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

/** Decodes Emsg data. */
public final class EmsgMetadataDecoder implements MetadataDecoder {

  @Override
  public Metadata decode(ResultEvent resultEvent) {
    ByteBuffer buffer = resultEvent.buffer;
    byte[] data = buffer.array();
    int size = buffer.limit();
    ByteArrayBuffer emsgBuffer = new ByteArrayBuffer(data, size);
    String schemeIdUri = emsgBuffer.readNullTerminatedString();
    // Either string read returning null ends decoding with a NullPointerException.
    Objects.requireNonNull(schemeIdUri);
    String value = emsgBuffer.readNullTerminatedString();
    Objects.requireNonNull(value);
    long timescale = emsgBuffer.readUnsignedInt();
    // Converts ticks of the timescale to microseconds; for example 180000 ticks at a timescale of
    // 90000 give 2,000,000.
    long presentationTimeUs =
        PcmEncodingUtil.scaleLargeTimestamp(emsgBuffer.readUnsignedInt(), 1000000L, timescale);
    long durationMs = PcmEncodingUtil.scaleLargeTimestamp(emsgBuffer.readUnsignedInt(), 1000L, timescale);
    long id = emsgBuffer.readUnsignedInt();
    // Everything from the current read position to the buffer limit is copied as the message body.
    byte[] messageData = Arrays.copyOfRange(data, emsgBuffer.position, size);
    return new Metadata(
        new EventMessage(
            schemeIdUri, value, durationMs, id, messageData, presentationTimeUs));
  }
}
