package unnamed

/**
 * The messages list as the screen shows it: the source's rows that match the search query (all of
 * them while the query is empty), delivered to each observer whenever the rows or the query change.
 */
class MessagesObservable<T>(
    private val source: Observable<*>,
    private val matcher: (String, T) -> Boolean
) {
    private val observers = LinkedHashMap<Any, (List<T>) -> Unit>()
    private var query = ""
    private var rows: List<T> = emptyList()

    private val sourceObserver = Observable.Observer2<Any?> { value ->
        @Suppress("UNCHECKED_CAST")
        rows = (value as? List<T>) ?: emptyList()
        deliver()
    }

    init {
        @Suppress("UNCHECKED_CAST")
        (source as Observable<Any?>).addObserver(sourceObserver, true)
    }

    fun observe(owner: Any, observer: (List<T>) -> Unit) {
        observers[owner] = observer
        observer(filtered())
    }

    fun removeObservers(owner: Any) {
        observers.remove(owner)
    }

    fun setSearchQuery(query: String) {
        this.query = query
        deliver()
    }

    /** Stops following the source and releases it, which stops listening on its feature thread. */
    fun dispose() {
        @Suppress("UNCHECKED_CAST")
        (source as Observable<Any?>).removeObserver(sourceObserver)
        observers.clear()
        source.release()
    }

    private fun filtered(): List<T> = if (query.isEmpty()) rows else rows.filter { matcher(query, it) }

    private fun deliver() {
        val list = filtered()
        for (observer in observers.values.toList()) {
            observer(list)
        }
    }
}
