package unnamed;

import java.nio.ByteBuffer;

/** Frames as the virtual-background blending passes them. */
public final class VideoFrames {
    private VideoFrames() {
    }

    /** A frame's pixels: a buffer slice (offset, length) and the frame's size. */
    public static final class Frame {
        public final ByteBuffer buffer;
        public final int offset;
        public final int length;
        public final int width;
        public final int height;

        /** The whole buffer holds the frame. */
        public Frame(ByteBuffer buffer, int width, int height) {
            this.buffer = buffer;
            this.offset = 0;
            this.length = buffer.capacity();
            this.width = width;
            this.height = height;
        }
    }
}
