/*
 * Reads the presentation timestamp from PES header bytes. readPesTimestamp is static and does not
 * use the instance state: it checks marker bits in a 9-byte window and packs the timestamp bits
 * into a long, returning a sentinel on failure. readBigEndianInt assembles four bytes into an int.
 * The instance holds timestamp fields that start at the same sentinel, state flags, a packet
 * object and a scratch buffer.
 */
package unnamed;

public final class PesTimestampReader {
        public boolean hasSeenFirstSample;
        public boolean sawPayload;
        public boolean wasReset;

        public final PesPacket packetPayload = new PesPacket(0L);
        public long lastTimestampUs = -9223372036854775807L;
        public long firstTimestampUs = -9223372036854775807L;
        public long previousTimestampUs = -9223372036854775807L;

        public final ByteArrayBuffer scratchBuffer = new ByteArrayBuffer(20000);



        public static long readPesTimestamp(ByteArrayBuffer data) {
            int packetPayloadOffset = data.position;
            // Fewer than 9 readable bytes gives the failure sentinel, and nothing is consumed.
            if (data.bytesLeft() < 9) {
                return -9223372036854775807L;
            }
            byte[] scratch1 = new byte[9];
            System.arraycopy(data.data, data.position, scratch1, 0, 9);
            data.position += 9;
            // Moves the position back to where it started, so a successful read also leaves the
            // buffer position unchanged.
            data.setPosition(packetPayloadOffset);

            // Validate the fixed bits of the header
            if ((scratch1[0] & 0xc4) != 0x44
                    || (scratch1[2] & 0x04) != 0x04
                    || (scratch1[4] & 0x04) != 0x04
                    || (scratch1[5] & 0x01) != 0x01
                    || (scratch1[8] & 0x03) != 0x03) {
                return -9223372036854775807L;
            }

            // Packs 33 bits: 3 bits from byte 0 go to bits 32-30, 2 more from byte 0 to 29-28,
            // byte 1 to 27-20, the top 5 bits of byte 2 to 19-15, the low 2 bits of byte 2 to
            // 14-13, byte 3 to 12-5 and the top 5 bits of byte 4 to 4-0. Bytes 5 and 8 are only
            // checked, and bytes 6 and 7 are not read.
            return ((scratch1[0] & 0x38L) >> 3) << 30
                    | (scratch1[0] & 0x03L) << 28
                    | (scratch1[1] & 0xFFL) << 20
                    | ((scratch1[2] & 0xF8L) >> 3) << 15
                    | (scratch1[2] & 0x03L) << 13
                    | (scratch1[3] & 0xFFL) << 5
                    | ((scratch1[4] & 0xF8L) >> 3);

        }

        public final int readBigEndianInt(byte[] scratch, int pos) {
            // Masking each byte with 0xff stops sign extension. For example, bytes
            // {0x01,0x02,0x03,0x04} give 0x01020304. Indexes pos through pos+3 must lie inside the
            // array.
            return (scratch[pos] & 0xff) << 24
                    | (scratch[pos+1] & 0xff) << 16
                    | (scratch[pos+2] & 0xff) << 8
                    | (scratch[pos+3] & 0xff);
        }
    }
