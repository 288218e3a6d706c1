/*
 * Presents friend requests, friends and conversations, each held in an ObservableList, through the
 * SocialDataSource interface. fetchEligibility merges the change streams of the three lists and
 * emits, on every change, whether their combined contents are non-empty. The filtered flag splits
 * friend requests by the user's VIP status, and the two providers are invoked on every call rather
 * than cached.
 */
package unnamed

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** SocialDataSource (Java) declares fetchEligibility in its compiled suspend form; this is the suspend call of it. */
internal suspend fun SocialDataSource.fetchEligibility(): Flow<Boolean> =
    suspendCoroutineUninterceptedOrReturn { fetchEligibility(it) }

internal class NotesAndFriendRequestsRepository(
    private val filtered: Boolean,
    private val friendRequestsList: ObservableList<FriendRequest>,
    private val myFriendsList: ObservableList<PublicUserModel>,
    private val conversationsList: ObservableList<Conversation>,
    private val currentUserIdProvider: () -> String,
    private val unreadFriendRequestsProvider: () -> Set<String>
) : SocialDataSource {

    // Emits whether any of the lists has entries.
    override fun fetchEligibility(continuation: Continuation<in Flow<Boolean>>): Any {
        // Each change of any of the three lists emits whether the lists together hold any
        // entries.
        return flow {
            // A value is emitted only when the merged flow produces one, so each change in any of
            // the lists triggers a fresh check.
            listOf(
                friendRequestsList.asFlow(),
                myFriendsList.asFlow(),
                conversationsList.asFlow()
            )
                .merge()
                .collect {
                    // The three lists are concatenated, so the result is true if at least one of
                    // them holds an entry; for example, sizes 0, 2 and 0 give true.
                    NonEmptyCollector(this).emit(
                        friendRequestsList.values + myFriendsList.values + conversationsList.values
                    )
                }
        }
    }

    /**
     * When filtered, this equals the size of getInvitees; unfiltered, both are zero or empty.
     */
    override fun getCount(): Int {
        return if (filtered) {
            friendRequestsList.values.count { it.user.isVip }
        } else 0
    }

    /**
     * Filtered, guests are the non-VIP requests; unfiltered, every request counts as a guest.
     */
    override fun getGuests(): List<FriendRequest> {
        return if (filtered) {
            friendRequestsList.values.filter { !it.user.isVip }
        } else {
            friendRequestsList.values
        }
    }

    override fun getPublicUsers(): List<PublicUserModel> {
        return myFriendsList.values
    }

    override fun getInvitees(): List<FriendRequest> {
        return if (filtered) {
            friendRequestsList.values.filter { it.user.isVip }
        } else emptyList()
    }

    override fun getTags(): Set<String> {
        return unreadFriendRequestsProvider.invoke()
    }

    override fun getOptions(): List<Conversation> {
        return conversationsList.values
    }

    override fun getTitle(): String {
        // Returns whatever currentUserIdProvider yields at the moment of the call.
        return currentUserIdProvider.invoke()
    }

    class NonEmptyCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<List<*>> {
        override suspend fun emit(value: List<*>) {
            collector.emit(value.isNotEmpty())
        }
    }
}
