package unnamed

abstract class JobNode<out J : JobHandle>(
        @JvmField val job: J
) : CacheHolder(), DisposableIdentity, IncompleteState {
    override fun dispose() {
        val jobBase = job as BaseJob
        // Retry until this node is no longer the job's sole state or has been swapped for the empty state.
        while (true) {
            val state = jobBase.currentState()
            if (state !is JobNode<*>) {
                // A state that holds a handler list means this node sits in that list, so it is
                // unlinked from it.
                if (state is IncompleteState && state.nodeList() != null) unlink()
                return
            }
            // Another node owns the state, so there is nothing to clear here.
            if (state !== this) return
            // A failed swap means the state changed meanwhile, so the loop reads it again.
            if (BaseJob.STATE_UPDATER.compareAndSet(jobBase, state, JobStates.EMPTY_ACTIVE)) return
        }
    }

    override fun isActive(): Boolean = true
    override fun nodeList(): HandlerList? = null
    override fun toString(): String =
            "${javaClass.simpleName}@${CollectionUtils2.hexAddress(this)}[job@${CollectionUtils2.hexAddress(job)}]"
}
