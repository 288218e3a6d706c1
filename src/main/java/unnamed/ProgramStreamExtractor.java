/*
 * Seeks by timestamp in an MPEG program stream by giving a timestamp seeker to the generic
 * binary-search seeker. For each probe, the inner seeker peeks up to 20000 bytes at the current
 * input position without consuming them, walks the pack headers in that window, and adjusts each
 * pack's timestamp through the shared PesPacket. It reports whether the target lies before the
 * window, at a pack inside it, or past it, with byte positions counted from where the peek
 * started.
 */
package unnamed;

import java.io.IOException;
import com.google.android.exoplayer2.extractor.ExtractorInput;

public final class ProgramStreamExtractor extends TimestampBinarySearchSeeker {
    public ProgramStreamExtractor(PesPacket pesPacket, long durationUs, long inputLength) {
        super(new TimestampBinarySearchSeeker.DefaultTimestampConverter(), new ProgramTimestampSeeker(pesPacket), durationUs, 0L, durationUs + 1, 0L, inputLength, 188L, 1000);
    }

    /**
     * Combines four bytes big-endian; for example, 00 00 01 BA gives 0x1BA, which is 442, the pack
     * start code compared below.
     */
    public static int readBigEndianInt(byte[] data, int offset) {
        int lowByte = (data[offset + 3] & 0xFF);
        int thirdByte = (data[offset + 2] & 0xFF) << 8;
        return ((data[offset + 1] & 0xFF) << 16) | (data[offset] & 0xFF) << 24 | thirdByte | lowByte;
    }

    public static final class ProgramTimestampSeeker implements TimestampBinarySearchSeeker.TimestampSeeker {
        public final PesPacket packetBuffer;
        public final ByteArrayBuffer scratch;

        public ProgramTimestampSeeker(PesPacket pesPacket) {
            this.packetBuffer = pesPacket;
            this.scratch = new ByteArrayBuffer(20000);
        }

        @Override
        public TimestampBinarySearchSeeker.SearchResult seekForTimestamp(ExtractorInput extractorInput, long targetTimeUs, TimestampBinarySearchSeeker.FrameHolder frameHolder) throws IOException, InterruptedException {
            long currentInputPosition = extractorInput.position;
            // Capped by the bytes left in the input, so near the end the window is shorter than
            // 20000 bytes.
            int bytesToRead = (int) Math.min(20000L, extractorInput.length - currentInputPosition);
            this.scratch.reset(bytesToRead);
            extractorInput.peekFully(this.scratch.data, 0, bytesToRead, false);

            ByteArrayBuffer buffer = this.scratch;
            // This sentinel means no timestamp has been seen yet in the window.
            long lastTimestampUs = -9223372036854775807L;
            int lastPackEndOffset = -1;
            int lastPackStartOffset = -1;
            while (buffer.bytesLeft() >= 4) {
                if (ProgramStreamExtractor.readBigEndianInt(buffer.data, buffer.position) != 442) {
                    buffer.skipBytes(1);
                    continue;
                }
                buffer.skipBytes(4);
                long readPesTimestamp = PesTimestampReader.readPesTimestamp(buffer);
                if (readPesTimestamp != -9223372036854775807L) {
                    long adjustedTimestampUs = this.packetBuffer.adjustTimestamp(readPesTimestamp);
                    if (adjustedTimestampUs > targetTimeUs) {
                        // The window's first timestamp is already past the target, so the target
                        // lies before the window and the overshooting timestamp is reported with
                        // the window start.
                        if (lastTimestampUs == -9223372036854775807L) {
                            return new TimestampBinarySearchSeeker.SearchResult(-1, adjustedTimestampUs, currentInputPosition);
                        } else {
                            // The target falls between the previous pack and this one, so the
                            // offset recorded for the previous pack is returned.
                            return TimestampBinarySearchSeeker.SearchResult.targetFound(currentInputPosition + lastPackStartOffset);
                        }
                    } else {
                        // A timestamp less than 100000 µs below the target counts as a hit. For
                        // example, with a target of 5,000,000 and a pack at 4,950,000, 5,050,000 >
                        // 5,000,000, so the search ends here.
                        if (100000 + adjustedTimestampUs > targetTimeUs) {
                            return TimestampBinarySearchSeeker.SearchResult.targetFound(currentInputPosition + buffer.position);
                        }
                        lastPackStartOffset = buffer.position;
                        lastTimestampUs = adjustedTimestampUs;
                    }
                }
                int bufferLimit = buffer.limit;
                // Skip the rest of the pack header and the packets that follow it.
                skipPack:
                {
                    if (buffer.bytesLeft() < 10) {
                        buffer.setPosition(bufferLimit);
                    } else {
                        buffer.skipBytes(9);
                        // Only the low three bits give the stuffing length, so at most 7 stuffing
                        // bytes follow.
                        int stuffingLength = buffer.readUnsignedByte() & 7;
                        if (buffer.bytesLeft() < stuffingLength) {
                            buffer.setPosition(bufferLimit);
                        } else {
                            buffer.skipBytes(stuffingLength);
                            if (buffer.bytesLeft() < 4) {
                                buffer.setPosition(bufferLimit);
                            } else {
                                // An optional header with code 443 carries a 16-bit length, and
                                // the whole header is skipped.
                                if (ProgramStreamExtractor.readBigEndianInt(buffer.data, buffer.position) == 443) {
                                    buffer.skipBytes(4);
                                    int headerLength = buffer.readUnsignedShort();
                                    if (buffer.bytesLeft() < headerLength) {
                                        buffer.setPosition(bufferLimit);
                                        break skipPack;
                                    }
                                    buffer.skipBytes(headerLength);
                                }
                                int startCode;
                                // Skips each packet whose code has the 00 00 01 prefix, stopping
                                // at the next pack, at code 441, or at bytes without that prefix;
                                // each skip is clamped to the buffer limit.
                                while (buffer.bytesLeft() >= 4 && (startCode = ProgramStreamExtractor.readBigEndianInt(buffer.data, buffer.position)) != 442 && startCode != 441 && (startCode >>> 8) == 1) {
                                    buffer.skipBytes(4);
                                    if (buffer.bytesLeft() < 2) {
                                        buffer.setPosition(bufferLimit);
                                        break;
                                    }
                                    int packetLength = buffer.readUnsignedShort();
                                    buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                                }
                            }
                        }
                    }
                }
                // If every timestamp turns out to be below the target, this end offset is what
                // gets reported.
                lastPackEndOffset = buffer.position;
            }
            if (lastTimestampUs != -9223372036854775807L) {
                // Every timestamp found was earlier than the target, so the last one is reported
                // with the position after the last pack scanned.
                return new TimestampBinarySearchSeeker.SearchResult(-2, lastTimestampUs, currentInputPosition + lastPackEndOffset);
            } else {
                return TimestampBinarySearchSeeker.SearchResult.NO_TIMESTAMP_IN_RANGE;
            }
        }
    }
}
