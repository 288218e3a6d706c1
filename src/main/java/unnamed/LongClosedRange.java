/*
 * Closed range of longs with step 1, where a start above the end means empty; equality and hashing
 * treat every empty range as one value.
 */
package unnamed;

public final class LongClosedRange extends ClosedRangeBase implements SortedCollection
{
    public static final LongClosedRange NONE = null;
    /**
     * Start 1 above end 0 makes this range empty.
     */
    public static final LongClosedRange EMPTY = new LongClosedRange(1L, 0L);

    public LongClosedRange(long start, long endInclusive)
    {
        super(start, endInclusive, 1L);
    }

    @Override
    public boolean equals(Object other)
    {
        if (other instanceof LongClosedRange)
        {
            LongClosedRange otherRange = (LongClosedRange) other;

            // Two empty ranges are equal whatever their bounds, so 5..2 equals 1..0; otherwise
            // both bounds must match.
            if (!isEmpty() || !otherRange.isEmpty())
            {
                if (this.start != otherRange.start
                    || this.end != otherRange.end)
                {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    @Override
    public Comparable getEndInclusive()
    {
        return this.end;
    }

    @Override
    public Comparable getStart()
    {
        return this.start;
    }

    @Override
    public int hashCode()
    {
        // Every empty range hashes to -1, matching equals. A non-empty range folds each bound's
        // high and low halves, so 1..3 gives 31 * 1 + 3 = 34.
        if (isEmpty())
        {
            return -1;
        }
        else
        {
            long start_ = this.start;
            long end_ = this.end;
            return (int) ((31 * (start_ ^ start_ >>> 32)) + (end_ ^ (end_ >>> 32)));
        }
    }

    public boolean isEmpty()
    {
        return this.start > this.end;
    }

    @Override
    public String toString()
    {
        return this.start + ".." + this.end;
    }
}
