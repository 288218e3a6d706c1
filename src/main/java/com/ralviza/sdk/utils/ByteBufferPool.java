/*
 * Keeps a list of heap ByteBuffers of one fixed size, handing them out from the front and taking
 * them back at the end, with every list access synchronized on the list itself. When the list is
 * empty, getNextBuffer returns null unless auto-grow is on; in that case growBack refills the list
 * and the call retries.
 */
package com.ralviza.sdk.utils;

import android.util.Log;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ByteBufferPool {
    private static final String TAG = "[ByteBufferPool]";

    // Private props
    private ArrayList<ByteBuffer> availableBuffers;

    // Public props
    public static final int MTU_SIZE_SAFE = 1500;
    public int bufferSize;

    // Private props
    private int poolInitialSize;
    private boolean shouldAutoGrow = false;

    public ByteBufferPool(int initialSize, int optimalSize, boolean agrow) {
        this.bufferSize = optimalSize;
        this.shouldAutoGrow = agrow;
        this.poolInitialSize = initialSize;
        this.bufferSize = optimalSize;
        this.availableBuffers = new ArrayList<>();

        for (int i = 0; i < initialSize; ++i) {
            this.availableBuffers.add(ByteBuffer.wrap(new byte[optimalSize]));
        }
    }


    public int getAvailableBufferCount() {
        synchronized (this.availableBuffers) {
            return this.availableBuffers.size();
        }
    }

    public ByteBuffer getNextBuffer() {
        synchronized (this.availableBuffers) {
            if (this.availableBuffers.size() > 0) {
                return this.availableBuffers.remove(0);
            }
        }

        if (shouldAutoGrow) {
            growBack();
            // The lock is released before growing, so another thread may take the new buffers
            // first, and the retry then grows again.
            return getNextBuffer();
        }
        return null;
    }

    public void growBack() {
        Log.d(TAG, "Growing!");
        synchronized (this.availableBuffers) {
            // Starting at size minus one adds one buffer past the shortfall: with an empty list
            // and an initial size of 4, i runs from -1 to 3 and adds five, and even an initial
            // size of 0 adds one, which lets the retry succeed.
            for (int i = this.availableBuffers.size()-1; i < this.poolInitialSize; ++i) {
                this.availableBuffers.add(ByteBuffer.wrap(new byte[this.bufferSize]));
            }
        }
    }

    public void returnBufferAfterUse(ByteBuffer byteBuffer) {
        synchronized (this.availableBuffers) {
            // The buffer is appended as it is; its position and limit are not reset here.
            this.availableBuffers.add(byteBuffer);
        }
    }
}
