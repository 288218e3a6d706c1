/*
 * Byte string that reads directly from the byte arrays of a SegmentBuffer's segments instead of
 * copying them. The constructor walks the buffer's linked segments twice, first to count the ones
 * needed and then to record each array with its cumulative end offset and start position in
 * directory. Reads locate a segment by binary search over the end offsets. Comparisons walk
 * segment by segment, while text, case and substring operations first join everything into a flat
 * ByteString2. writeTo hands the same arrays back to a buffer as new segments.
 */
package unnamed;

import java.util.Arrays;

/**
 * A byte string whose bytes stay in the segments of a buffer.
 * <p>
 * For example, the bytes [01, 02, 03, 04, 05, 06, 07, 08, 09] may be sliced into the segments
 * [01, 02, 03, 04], [05, 06, 07], [08, 09].
 * <p>
 * The first half of {@code directory} holds the cumulative end offset of each segment (4, 7, 9),
 * the second half holds the position of each segment's first byte inside its array.
 */
public final class SegmentedByteString extends ByteString2 {
    
    /**
     * The arrays are held by reference, not copied; they are transient, and writeReplace
     * serializes a flat copy instead.
     */
    public final transient byte[][] segments;
    
    /**
     * Holds twice segments.length entries, laid out as in the class comment.
     */
    public final transient int[] directory;
    
    public SegmentedByteString(SegmentBuffer buffer, int byteCount) {
        super(null);
        // The walks below assume the buffer holds at least byteCount bytes, because they advance
        // until that many are covered.
        ByteRangeUtil.checkOffsetAndCount(buffer.size, 0, byteCount);
        
        // Walk through the buffer to count how many segments we'll need.
        int offset = 0;
        int segmentCount = 0;
        // This pass only sizes the arrays. For buffer segments of 4, 3 and 5 bytes with byteCount
        // 9, the offset goes 4, 7, 12 and the loop stops after 3 segments.
        for (
                BufferSegment s = buffer.head;
                offset < byteCount;
                s = s.next
        ) {
            // An empty segment would add no bytes to the offset, and would make the directory hold
            // two equal end offsets.
            if (s.limit == s.pos) {
                throw new AssertionError("s.limit == s.pos");
            }
            offset += (s.limit - s.pos);
            segmentCount++;
        }
        
        // Walk through the buffer again to assign segments and build the directory.
        this.segments = new byte[segmentCount][];
        this.directory = new int[segmentCount * 2];
        offset = 0;
        int segmentIndex = 0;
        for (
                BufferSegment s = buffer.head;
                offset < byteCount;
                s = s.next
        ) {
            this.segments[segmentIndex] = s.data;
            offset += s.limit - s.pos;
            // The last segment may hold more than is wanted. In the 4, 3, 5 example the offset 12
            // is clamped to 9, so only 2 bytes of the third array belong to this string.
            if (offset > byteCount) {
                offset = byteCount;
            }
            this.directory[segmentIndex] = offset;
            this.directory[this.segments.length + segmentIndex] = s.pos;
            // Marks the buffer segment, whose array this string now references without a copy.
            s.shared = true;
            segmentIndex++;
        }
    }
    
    /**
     * Java serialization hook: because segments and directory are transient, a contiguous
     * ByteString2 is written in their place.
     */
    private Object writeReplace() {
        return this.toByteString();
    }
    
    @Override
    public byte getByte(int pos) {
        // Bounds-checks pos against the total size, which is the last end offset.
        ByteRangeUtil.checkOffsetAndCount(directory[segments.length - 1], pos, 1L);
        int s = this.segmentIndex(pos);
        int segmentOffset = (s == 0) ? 0 : directory[s - 1];
        int segmentPos = this.directory[this.segments.length + s];
        // Translates the logical position into an array index. With ends 4, 7, 9, pos 5 lies in
        // segment 1 with offset 4; if that segment starts at array position 10, the index is
        // 5-4+10 = 11.
        return this.segments[s][pos - segmentOffset + segmentPos];
    }
    
    /**
     * Like hex, UTF-8, case and substring below, this joins all segments into a new flat byte
     * string first, copying every byte on each call.
     */
    @Override
    public String toBase64() {
        return toByteString().toBase64();
    }
    
    @Override
    public byte[] toByteArray() {
        return joinSegments();
    }
    
    /**
     * Returns true if the bytes at `[offset..offset+byteCount)` in `segments` equal the bytes at
     * `[otherOffset..otherOffset+byteCount)` in `other`.
     */
    @Override
    public boolean rangeEquals(int offset, ByteString2 other, int otherOffset, int byteCount) {
        // Out-of-range requests answer false instead of throwing.
        if (offset < 0 || offset > size() - byteCount) {
            return false;
        }
        
        for (int s = this.segmentIndex(offset); byteCount > 0; s++) {
            int segmentOffset = (s == 0) ? 0 : directory[s - 1];
            int segmentSize = directory[s] - segmentOffset;
            // Compares only up to the end of the current segment. With ends 4, 7, 9, offset 3 and
            // byteCount 4, the first step is min(4, 4-3) = 1 byte in segment 0, and the second
            // step is the 3 bytes of segment 1.
            int stepSize = Math.min(byteCount, segmentSize - (offset - segmentOffset));
            int segmentPos = directory[segments.length + s];
            int segmentOffset2 = offset - segmentOffset + segmentPos;
            // Passes this segment's array to other's arrayRangeEquals, so other may itself be flat
            // or segmented.
            if (!other.arrayRangeEquals(otherOffset, segments[s], segmentOffset2, stepSize)) {
                return false;
            }
            
            offset += stepSize;
            otherOffset += stepSize;
            byteCount -= stepSize;
        }
        
        return true;
    }
    
    /**
     * Returns true if the bytes at `[offset..offset+byteCount)` in `segments` equal the bytes at
     * `[otherOffset..otherOffset+byteCount)` in `other`.
     */
    @Override
    public boolean arrayRangeEquals(
            int offset, byte[] other, int otherOffset, int byteCount) {
        // Bounds on both this string and the array are checked up front, so the per-segment
        // comparisons never run past either end.
        if (offset < 0 || offset > size() - byteCount
                || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        
        for (int s = this.segmentIndex(offset); byteCount > 0; s++) {
            int segmentOffset = (s == 0) ? 0 : this.directory[s - 1];
            int segmentSize = this.directory[s] - segmentOffset;
            int stepSize = Math.min(byteCount, segmentSize - (offset - segmentOffset));
            int segmentPos = this.directory[this.segments.length + s];
            int segmentOffset2 = offset - segmentOffset + segmentPos;
            if (!ByteRangeUtil.arrayRangeEquals(
                    this.segments[s], segmentOffset2, other, otherOffset, stepSize)) {
                return false;
            }
            
            offset += stepSize;
            otherOffset += stepSize;
            byteCount -= stepSize;
        }
        
        return true;
    }
    
    @Override
    public ByteString2 toAsciiLowercase() {
        return toByteString().toAsciiLowercase();
    }
    
    @Override
    public int size() {
        // The last cumulative end offset equals the number of bytes in the string.
        return directory[segments.length - 1];
    }
    
    @Override
    public ByteString2 substring(int i, int i2) {
        return this.toByteString().substring(i, i2);
    }
    
    @Override
    public ByteString2 toAsciiUppercase() {
        return toByteString().toAsciiUppercase();
    }
    
    @Override
    public byte[] joinSegments() {
        // Copies each segment's slice into one array at its cumulative offset; the slice length is
        // the difference between consecutive end offsets.
        byte[] result = new byte[directory[segments.length - 1]];
        int segmentOffset = 0;
        for (int s = 0, segmentCount = segments.length; s < segmentCount; s++) {
            int segmentPos = directory[segments.length + s];
            int nextSegmentOffset = directory[s];
            System.arraycopy(segments[s], segmentPos, result, segmentOffset,
                    nextSegmentOffset - segmentOffset);
            segmentOffset = nextSegmentOffset;
        }
        return result;
    }
    
    @Override
    public String toHex() {
        return toByteString().toHex();
    }
    
    @Override
    public void writeTo(SegmentBuffer buffer) {
        int segmentOffset = 0;
        for (int s = 0, segmentCount = segments.length; s < segmentCount; s++) {
            int segmentPos = directory[segments.length + s];
            int nextSegmentOffset = directory[s];
            
            // Each new BufferSegment wraps the same array slice, without copying bytes.
            BufferSegment segment = new BufferSegment(segments[s], segmentPos,
                    segmentPos + (nextSegmentOffset - segmentOffset), true, false);
            // An empty target buffer gets the first segment as a one-element circular list.
            if (buffer.head == null) {
                segment.prev = segment.next = segment;
                buffer.head = segment;
            } else {
                // Otherwise the segment is pushed after head.prev, the tail of the circular list,
                // so byte order is preserved.
                buffer.head.prev.push(segment);
            }
            segmentOffset = nextSegmentOffset;
        }
        
        // After the loop segmentOffset equals the total byte count, so the buffer's size grows by
        // exactly this string's length.
        buffer.size += segmentOffset;
    }
    
    /**
     * Returns the index of the segment that contains the byte at byte index `pos`.
     */
    public final int segmentIndex(int pos) {
        // Searches for pos + 1, so a pos just below an end offset maps to that segment. With ends
        // 4, 7, 9, pos 3 finds 4 at index 0; pos 4 searches 5, which is absent, and the insertion
        // point is 1, which ~i recovers from -2.
        int i = Arrays.binarySearch(directory, 0, segments.length, pos + 1);
        return (i >= 0) ? i : ~i;
    }
    
    public final ByteString2 toByteString() {
        return new ByteString2(joinSegments());
    }
    
    @Override
    public String toUtf8String() {
        return toByteString().toUtf8String();
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ByteString2) {
            ByteString2 that = (ByteString2) o;
            // Any ByteString2 with the same size and bytes is equal, whether it is flat or
            // segmented.
            return that.size() == this.size() && rangeEquals(0, that, 0, this.size());
        } else {
            return false;
        }
    }
    
    @Override
    public int hashCode() {
        // A stored 0 means not yet computed, so a string whose hash really is 0 is rehashed on
        // every call.
        int result = cachedHashCode;
        if (result != 0) {
            return result;
        }
        
        result = 1;
        int segmentOffset = 0;
        for (int s = 0, segmentCount = segments.length; s < segmentCount; s++) {
            byte[] segment = segments[s];
            int segmentPos = directory[segments.length + s];
            int nextSegmentOffset = directory[s];
            // Folds each byte in order into result = 31*result + byte, starting from 1. For
            // example, bytes [1, 2] give (31*1+1)*31+2 = 994.
            for (int i = segmentPos, limit = i + nextSegmentOffset - segmentOffset; i < limit; i++) {
                result = 31 * result + segment[i];
            }
            segmentOffset = nextSegmentOffset;
        }
        cachedHashCode = result;
        return result;
    }
    
    @Override
    public String toString() {
        return toByteString().toString();
    }
}
