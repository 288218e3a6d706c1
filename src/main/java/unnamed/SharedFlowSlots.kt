package unnamed

import kotlin.coroutines.resume

/**
 * Keeps a growable array of subscriber slots guarded by this object's monitor. Allocation reuses a
 * free slot, searching round-robin from where the last search ended, and doubles the array when
 * every slot is taken. A subscription-count holder is made lazily and updated after the lock is
 * left. Freeing a slot returns continuations that are resumed outside the lock.
 */
internal abstract class SharedFlowSlots<S : AbstractSharedFlowSlot<*>> {
    private var slots: Array<S?>? = null // allocated when needed
    private var subscriberCount = 0
    private var nextSlotIndex = 0
    private var subscriptionCount: ValueHolder<Int>? = null

    /**
     * The holder starts at the current subscriber count and later changes are applied to it by
     * allocateSlot and freeSlot.
     */
    val subscriptions: Readable<Int> get() = synchronized(this) {
        var subCount = subscriptionCount
        if (subCount == null) {
            subCount = ValueHolders.create(subscriberCount)
            subscriptionCount = subCount
        }
        subCount
    }

    abstract fun createSlot(): S

    abstract fun createSlotArray(size: Int): Array<S?>

    fun allocateSlot(): S {
        var subCount: ValueHolder<Int>? = null
        val allocated = synchronized(this) {
            var currSlots = slots
            if (currSlots == null) {
                currSlots = createSlotArray(2)
                slots = currSlots
            } else if (subscriberCount >= currSlots.size) {
                currSlots = currSlots.copyOf(currSlots.size * 2)
                slots = currSlots
            }

            var index = nextSlotIndex
            var slot: S
            while (true) { // look for an empty slot
                slot = currSlots?.get(index) ?: createSlot().also {
                    currSlots?.set(index, it)
                }

                // The index wraps from the last entry back to 0, and the scan stops at the first
                // slot whose allocateLocked accepts this owner.
                if (index++ >= currSlots!!.size - 1) index = 0
                if ((slot as AbstractSharedFlowSlot<Any>).allocateLocked(this@SharedFlowSlots))
                    break
            }
            nextSlotIndex = index
            subscriberCount++
            subCount = subscriptionCount
            slot
        }
        subCount?.let {
            ValueHolders.increment(it, 1)
        }
        return allocated
    }

    fun freeSlot(slot: S) {
        var subCount: ValueHolder<Int>? = null
        val resumes = synchronized(this) {
            subscriberCount--
            subCount = subscriptionCount
            // Once no subscribers remain, the next search starts again at index 0.
            if (subscriberCount == 0) nextSlotIndex = 0
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        resumes.forEach { cont ->
            cont?.resume(Unit)
        }
        subCount?.let {
            ValueHolders.increment(it, -1)
        }
    }
}
