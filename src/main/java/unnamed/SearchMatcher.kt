/*
 * Filters inbox items by a case-insensitive substring match on each item's label. Footer always
 * passes, and an empty query keeps every item.
 */
package unnamed

internal object SearchMatcher : Function2<String, MessageListItem, Boolean> {

    override fun invoke(query: String, item: MessageListItem) =
            when (item) {
                is MessageListItem.Conversation -> item.name.contains(query, true)
                is MessageListItem.Friend -> item.displayName.contains(query, true)
                is MessageListItem.Room -> item.title.contains(query, true)
                is MessageListItem.Footer -> true
            }
}
