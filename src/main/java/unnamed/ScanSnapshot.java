/*
 * Immutable snapshot of parallel view-slot and value-provider arrays plus a payload, compared
 * position by position with another snapshot.
 */
package unnamed;

public final class ScanSnapshot {
    public final ViewSlot[] entries;
    public final ValueProviderArray slots;
    public final Object payload;
    public final int size;

    public ScanSnapshot(ViewSlot[] viewSlotArr, ValueProvider[] valueProviderArr, Object payload) {
        this.entries = viewSlotArr;
        this.slots = new ValueProviderArray(valueProviderArr);
        this.payload = payload;
        // size follows the view-slot array only.
        this.size = viewSlotArr.length;
    }

    /**
     * Position i matches only when both the view slots and the providers are equal under
     * PcmEncodingUtil.equal; a null other snapshot never matches. i must be in range for both
     * snapshots' arrays.
     */
    public boolean isSameAt(ScanSnapshot scanSnapshot, int i) {
        if (scanSnapshot == null) {
            return false;
        }
        ViewSlot viewSlot = this.entries[i];
        ViewSlot viewSlot2 = scanSnapshot.entries[i];
        ValueProvider valueProvider = this.slots.providers[i];
        ValueProvider valueProvider2 = scanSnapshot.slots.providers[i];
        if (!PcmEncodingUtil.equal(viewSlot, viewSlot2) || !PcmEncodingUtil.equal(valueProvider, valueProvider2)) {
            return false;
        }
        return true;
    }

    public boolean isPresent(int i) {
        return this.entries[i] != null;
    }
}
