/*
 * Reads an FLV script-data payload written with AMF0 type codes and keeps only the duration from
 * an onMetaData entry. c checks for a leading string name, requires onMetaData followed by an ECMA
 * array, then walks it with the static readers. readEcmaArray, readAmfValue and readAmfString call
 * each other recursively and all advance the shared buffer position, so every value must be
 * consumed in order for the next read to line up.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.flv.TagPayloadReader;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class AmfMetadataReader extends TagPayloadReader {

    /**
     * Microseconds; stays at Long.MIN_VALUE + 1 until c parses a positive duration.
     */
    public long durationUs = -9223372036854775807L;

    public AmfMetadataReader() {
        super(null);
    }

    @Override
    public boolean b(ByteArrayBuffer data) {
        return true;
    }

    @Override
    public void c(ByteArrayBuffer data, long timeUs) throws ParserException {
        // Type 2 marks a string; any other first type is a parse error rather than a skip.
        if (data.readUnsignedByte() != 2) {
            throw new ParserException();
        }
        // Any other name or value type ends parsing quietly and leaves durationUs unchanged.
        if (!"onMetaData".equals(readAmfString(data)) || data.readUnsignedByte() != 8) {
            return;
        }

        HashMap<String, Object> metadata = readEcmaArray(data);
        if (metadata.containsKey("duration")) {
            double durationSeconds = (Double) metadata.get("duration");
            if (durationSeconds > 0.0d) {
                // Seconds to microseconds, truncated: 12.5 gives 12500000.
                this.durationUs = (long) (durationSeconds * 1000000.0d);
            }
        }
    }

    public static HashMap<String, Object> readEcmaArray(ByteArrayBuffer data) {
        // A 32-bit entry count, then that many name/type/value triples; a repeated name keeps the
        // last value.
        int count = data.readUnsignedIntToInt();

        HashMap<String, Object> dataArray = new HashMap<>();

        for (int i = 0; i < count; i++) {
            dataArray.put(readAmfString(data), readAmfValue(data, data.readUnsignedByte()));
        }

        return dataArray;
    }

    public static Object readAmfValue(ByteArrayBuffer data, int type) {
        int i = 0;
        if (type != 0) {
            if (type == 1) {
                // Only a byte equal to 1 gives true; 0, 2 or anything else gives false.
                if (data.readUnsignedByte() == 1) {
                    i = 1;
                }
                return Boolean.valueOf(i != 0);
            } else if (type == 2) {
                return readAmfString(data);
            } else {
                if (type != 3) {
                    if (type == 8) {
                        return readEcmaArray(data);
                    }
                    if (type == 10) {
                        int count = data.readUnsignedIntToInt();
                        List<Object> dataObjects = new ArrayList<>();
                        while (i < count) {
                            dataObjects.add(readAmfValue(data, data.readUnsignedByte()));
                            i++;
                        }
                        return dataObjects;
                    } else if (type != 11) {
                        // Unknown types consume no bytes and map to null.
                        return null;
                    } else {
                        // An 8-byte double of milliseconds, truncated to long; two further bytes
                        // are skipped unread.
                        Date date = new Date((long) Double.valueOf(Double.longBitsToDouble(data.readLong())).doubleValue());
                        data.skipBytes(2);
                        return date;
                    }
                } else {
                    // Object entries run until the object-end marker (type 9).
                    HashMap<String, Object> dataMap = new HashMap<>();
                    while (true) {
                        String key = readAmfString(data);
                        int valueType = data.readUnsignedByte();
                        // The key read just before the end marker is dropped.
                        if (valueType == 9) {
                            return dataMap;
                        }
                        dataMap.put(key, readAmfValue(data, valueType));
                    }
                }
            }
        } else {
            return Double.valueOf(Double.longBitsToDouble(data.readLong()));
        }
    }

    public static String readAmfString(ByteArrayBuffer data) {
        // Two-byte unsigned length, so at most 65535 bytes, decoded with the platform default
        // charset.
        int length = data.readUnsignedShort();
        int offset = data.position;
        data.skipBytes(length);
        return new String(data.data, offset, length);
    }

}
