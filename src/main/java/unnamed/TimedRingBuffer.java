/*
 * Keeps timestamped values in a growable circular array, in time order, and removes them oldest
 * first. head indexes the oldest entry and count says how many are held. put appends after the
 * newest entry, doubling both arrays when full, and poll removes every entry stamped at or before
 * a given time.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class TimedRingBuffer <V>
{
    public int head;
    public int count;
    public long[] times = new long[10];
    public V[] values = (V[]) new Object[10];

    public TimedRingBuffer() {
    }

    public synchronized void put(long timestamp, V value) {
        int size = this.count;
        if (size > 0) {
            int lastIndex = ((this.head + size) - 1) % this.values.length;
            // Timestamps must strictly increase. An equal or older one wipes the buffer first;
            // with 10 and 20 stored, put(15) leaves only 15.
            if (timestamp <= this.times[lastIndex]) {
                clear();
            }
        }

        grow();
        int start = this.head;
        int currentCount = this.count;
        V[] valueArray = this.values;
        // The slot after the newest entry wraps around; head 8, count 3, length 10 gives index 1.
        int index = (start + currentCount) % valueArray.length;
        this.times[index] = timestamp;
        valueArray[index] = value;
        this.count = currentCount + 1;
    }

    public synchronized void clear() {
        this.head = 0;
        this.count = 0;
        // Times are left in place but are unreachable once count is zero.
        Arrays.fill(this.values, (Object) null);
    }

    public final void grow() {
        int length = this.values.length;
        int size = this.count;
        // Grows only when full. With length 10 and head 7, slots 7 to 9 move to 0 to 2 and slots 0
        // to 6 follow at 3 to 9, so the oldest entry lands at index 0.
        if (size >= length) {
            int newLength = length * 2;
            long[] newTimes = new long[newLength];
            Object[] newValues = new Object[newLength];
            int start = this.head;
            int firstPart = length - start;
            System.arraycopy(this.times, start, newTimes, 0, firstPart);
            System.arraycopy(this.values, this.head, newValues, 0, firstPart);
            int wrapped = this.head;
            if (wrapped > 0) {
                System.arraycopy(this.times, 0, newTimes, firstPart, wrapped);
                System.arraycopy(this.values, 0, newValues, firstPart, this.head);
            }

            this.times = newTimes;
            this.values = (V[]) newValues;
            this.head = 0;
        } }

    // Removes entries up to the given time and returns the last one removed.
    @Nullable public final V pollUpTo(long timestamp, boolean onlyOlder) {
        V polled = null;
        long previousDiff = Long.MAX_VALUE;
        while (true) {
            if (this.count <= 0) {
                break;
            }

            long diff = timestamp - this.times[this.head];
            // poll passes true, so only the first test applies: with times 10, 20 and 30, poll(25)
            // removes 10 and 20, returns the value stamped 20 and leaves 30.
            if (diff >= 0 || (!onlyOlder && (-diff) < previousDiff)) {
                V[] valueArray = this.values;
                V value = valueArray[this.head];
                valueArray[this.head] = null;
                this.head = (this.head + 1) % this.values.length;
                this.count--;
                polled = value;
                previousDiff = diff;
            } else {
                break;
            }
        }

        return polled;
    }

    @Nullable public synchronized V poll(long time) {
        return pollUpTo(time, true);
    }
}
