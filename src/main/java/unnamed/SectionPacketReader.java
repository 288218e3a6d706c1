package unnamed;

/**
 * Reads PSI (Program-specific Information) sections from transport stream payloads
 * and passes each complete section to the output.
 */
public final class SectionPacketReader implements PayloadReaderSupport {

    public final ResponseCallback output;

    public final ByteArrayBuffer sectionBuffer;

    public boolean needsResync;
    public int bytesRead;
    public boolean hasCrc;
    public int sectionLength;

    /**
     * @param output Receives each complete section.
     */
    public SectionPacketReader(ResponseCallback output) {
        this.output = output;
        sectionBuffer = new ByteArrayBuffer(32);
    }

    @Override
    public void init(TimestampSource timestampSource, StreamOutput streamOutput, IdGenerator idGenerator) {
        output.init(timestampSource, streamOutput, idGenerator);
        needsResync = true;
    }

    @Override
    public void consume(ByteArrayBuffer sourceBuffer, boolean payloadUnitStartIndicator) {
        int offset = -1;
        if (payloadUnitStartIndicator) {
            // The pointer field counts bytes that finish the previous section before a new one
            // starts; they are skipped only when resynchronizing.
            int pointerField = sourceBuffer.readUnsignedByte();
            offset = sourceBuffer.position + pointerField;
        }

        if (needsResync) {
            if (!payloadUnitStartIndicator) {
                // Ignore packets that do not contain a unit start until synchronization occurs.
                return;
            }
            // Synchronization point reached. Skip data up to the pointer.
            needsResync = false;
            sourceBuffer.setPosition(offset);
            bytesRead = 0;
        }

        while (sourceBuffer.bytesLeft() > 0) {
            int bytesToRead;
            if (bytesRead < 3) {
                if (bytesRead == 0) {
                    // The first three bytes are header bytes with no padding between them, so it's fine to read all
                    // the ones requires to determine the section length in a single operation.
                    int expectedTableId = sourceBuffer.readUnsignedByte();
                    // Peek at the table id without consuming it, so the header read below still
                    // starts at it.
                    sourceBuffer.setPosition(sourceBuffer.position - 1);
                    if (expectedTableId == 0xFF) {
                        // No more data will be written to this section. Note that 0xFF is not a valid table id.
                        needsResync = true;
                        return;
                    }
                }

                // The header can be split across packets; bytesRead carries progress to the next
                // call.
                bytesToRead = Math.min(sourceBuffer.bytesLeft(), 3 - bytesRead);
                sourceBuffer.readBytes(sectionBuffer.data, bytesRead, bytesToRead);
                bytesRead += bytesToRead;

                // If we've read at least the three header bytes, we can read the section length.
                if (bytesRead == 3) {
                    sectionBuffer.reset(3);
                    sectionBuffer.skipBytes(1); // Skip the table_id.

                    int secondHeaderByte = sectionBuffer.readUnsignedByte();
                    int thirdHeaderByte = sectionBuffer.readUnsignedByte();

                    hasCrc = (secondHeaderByte & 0x80) != 0;
                    // section_length is the low 4 bits of byte two and all of byte three, plus the
                    // 3 header bytes: 0xB0, 0x0D gives a CRC and length 16.
                    sectionLength = (((secondHeaderByte & 0xF) << 8) | thirdHeaderByte) + 3;

                    // Expand sectionBuffer to be able to accommodate the entire section.
                    int requiredLength = sectionLength;
                    byte[] previousData = sectionBuffer.data;
                    if (sectionBuffer.data.length < requiredLength) {
                        // Growth at least doubles and is capped at 4098, the 12-bit maximum 4095
                        // plus 3; the header bytes already read are carried over.
                        sectionBuffer.reset(Math.min(4098,
                                Math.max(requiredLength, sectionBuffer.data.length * 2)));
                        System.arraycopy(previousData, 0, sectionBuffer.data, 0, 3);
                    }
                }
            } else {
                // Read the remainder of the section.
                bytesToRead = Math.min(sourceBuffer.bytesLeft(), sectionLength - bytesRead);
                sourceBuffer.readBytes(sectionBuffer.data, bytesRead, bytesToRead);
                bytesRead += bytesToRead;

                // We've read the whole section.
                if (bytesRead == sectionLength) {
                    if (hasCrc) {
                        // This section exposes a CRC, so we can determine whether it's valid.
                        byte[] data = sectionBuffer.data;
                        // The CRC runs over the whole section, including its trailing CRC_32
                        // field, so a valid section leaves zero.
                        int crc = -1;
                        for (int i = 0; i < sectionLength; i++) {
                            crc = (crc << 8) ^ MediaUtil.CRC32_TABLE[((crc >>> 24) ^ (data[i] & 0xFF)) & 0xFF];
                        }
                        if (crc != 0) {
                            // The section is invalid. Discard it.
                            needsResync = true;
                            return;
                        }
                        sectionBuffer.reset(sectionLength - 4); // Exclude the CRC_32 field.
                    } else {
                        sectionBuffer.reset(sectionLength);
                    }
                    output.consume(sectionBuffer);
                    // Reset for the next section; the loop keeps going, so one packet can hold
                    // several sections.
                    bytesRead = 0;
                }
            }
        }
    }

    @Override
    public void seek() {
        needsResync = true;
    }

}
