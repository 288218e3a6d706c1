/*
 * Shows the inbox list of conversations, friends and rooms inside a parent
 * MessagesNavigationFragment, filters it by a typed query, and hands each selection to the parent
 * for navigation. onCreate builds a ConversationListPresenter and wraps it in a MessagesObservable
 * using SearchMatcher. onViewCreated binds the views, feeds the observable's filtered list to the
 * adapter, and registers on the presenter to switch the no-chats state. Typing restarts a
 * one-second timer that sends one "search" analytics event, and onDestroy sends it early if it is
 * still pending.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.features.HPBestFriends
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.ui.activity.WrapContentLinearLayoutManager
import com.ralviza.houseparty.ui.house.HouseActivity
import com.ralviza.houseparty.ui.messaging.MessagesNavigationFragment
import com.ralviza.houseparty.ui.onboarding.FindFriendsSearchView
import com.ralviza.houseparty.ui.views.PillButton

class MessagesListFragment : BaseFragment() {

    companion object {
        private val TAG: String = MessagesListFragment::class.java.simpleName

        /**
         * Uses a plain `as` cast, so a parent of any other type throws ClassCastException; the
         * newMessage and close handlers check the type instead and only log.
         */
        private val MessagesListFragment.navigationFragment
            get() = (parentFragment as MessagesNavigationFragment)

        /**
         * Read at the moment of each navigation, so a selection made while the query is non-empty
         * reports "activity_inbox_search".
         */
        private val MessagesListFragment.inboxSource
            get() = if (searchActive) {
                "activity_inbox_search"
            } else {
                "activity_inbox"
            }

    }

    private lateinit var messagesListObservable: MessagesObservable<MessageListItem>
    private lateinit var binding: MessagesListFragmentBinding
    private lateinit var hpMessageList: ConversationListPresenter
    /**
     * Reacts to the unfiltered presenter list registered at the end of onViewCreated: an empty
     * list means there are no chats at all, so the no-chats view replaces both the list and the
     * search box and new message is disabled; empty search results are handled separately in the
     * observe block.
     */
    private val messagesListObserver = Observable.Observer2<List<MessageListItem>> { items: List<MessageListItem> ->
        if (items.isEmpty()) {
            binding.emptySearchResultsView.emptySearchViewContainer.isVisible = false
            binding.messagingRecyclerView.isVisible = false
            binding.noChatsView.noChatsViewContainer.isVisible = true
            binding.messagesSearch.isVisible = false
            binding.newMessage.isEnabled = false
        } else {
            binding.emptySearchResultsView.emptySearchViewContainer.isVisible = false
            binding.messagingRecyclerView.isVisible = true
            binding.noChatsView.noChatsViewContainer.isVisible = false
            binding.messagesSearch.isVisible = true
            binding.newMessage.isEnabled = true
        }
    }

    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment; it is used only to delay clearSearchRunnable.
     */
    private val handler = Handler()

    /**
     * Set on the first non-empty keystroke and cleared only when the event is sent, so onDestroy
     * can flush a search whose timer never fired.
     */
    private var searchPending = false
    /**
     * True while the query is non-empty; it only selects the inboxSource string.
     */
    private var searchActive = false

    private val userSelectionListener = object : MessagesListAdapter.UserSelectionListener {
        override fun onUsersSelected(users: List<PublicUserModel>) {
            Logger3.log(TAG, "Single user division: ${users.firstOrNull()?.id}")
            // One user opens a direct conversation; any other count, including zero, opens a house
            // conversation with no house id, e.g. two users give HouseConversation(null, [a, b],
            // source).
            if (users.size == 1) {
                navigationFragment.navigateToContent(MessagesNavigationFragment.ContentFragmentType.UserConversation(users.first(), false, inboxSource))
            } else {
                navigationFragment.navigateToContent(MessagesNavigationFragment.ContentFragmentType.HouseConversation(null, users, inboxSource))
            }
        }

        override fun onHouseSelected(houseId: String, members: List<PublicUserModel>) {
            Logger3.log(TAG, "User selected house division: $houseId")
            navigationFragment.navigateToContent(MessagesNavigationFragment.ContentFragmentType.HouseConversation(houseId, members, analyticsMethod = inboxSource))
        }

        override fun onUserSelected(user: PublicUserModel) {
            Logger3.log(TAG, "User selected: ${user.id}")
            navigationFragment.navigateToContent(MessagesNavigationFragment.ContentFragmentType.UserConversation(user, false, inboxSource))
        }
    }

    // Reports the inbox search once typing has paused
    private val clearSearchRunnable = Runnable {
        // Cleared before sending so onDestroy does not send a second event for the same search.
        searchPending = false
        sendSearchSync()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val syncFeatures = dataManager

        val stringProvider = object : ConversationListPresenter.StringProvider {
            override fun getSectionTitle() = getString(R.string.start_new_conversation)
            override fun getNoRoomTitle() = getString(R.string.together_now)
            override fun getEmptyText() = getString(R.string.room_here)
        }
        // The presenter combines the current room, conversations, friends and best friends from
        // dataManager; the string provider calls getString, which needs the fragment attached when
        // the presenter asks.
        hpMessageList = ConversationListPresenter(syncFeatures.dispatcher, syncFeatures.currentRoom, syncFeatures.conversations, syncFeatures.myFriends, HPBestFriends(syncFeatures.dispatcher, syncFeatures.featureHost, syncFeatures.currentUserId), stringProvider)
        messagesListObservable = MessagesObservable(hpMessageList, SearchMatcher)
    }

    override fun onDestroy() {
        messagesListObservable.dispose()
        // Pending timers are removed before the flush below, so the runnable cannot fire again
        // afterwards; a search typed less than one second before leaving is still sent exactly
        // once.
        handler.removeCallbacksAndMessages(null)
        if (searchPending) {
            sendSearchSync()
        }
        searchPending = false
        super.onDestroy()
    }

    /**
     * Both observers write to binding, which belongs to this view, so they are removed here and
     * registered again in onViewCreated each time the view is recreated.
     */
    override fun onDestroyView() {
        messagesListObservable.removeObservers(this)
        hpMessageList.removeObserver(messagesListObserver)
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.messages_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = MessagesListFragmentBinding.bind(view)

        binding.newMessage.setThrottledClickListener {
            val navigationFragment = parentFragment
            if (navigationFragment is MessagesNavigationFragment) {
                navigationFragment.navigateToContent(MessagesNavigationFragment.ContentFragmentType.NewConversation(inboxSource))
            } else {
                Logger3.logError(TAG, IllegalStateException("Parent fragment wasn't messages navigation fragment. Improper usage."))
            }
        }

        binding.close.setThrottledClickListener {
            val parent = parentFragment
            if (parent is MessagesNavigationFragment) {
                parent.dismiss()
            } else {
                Logger3.logError(TAG, IllegalStateException("Can't dismiss fragment. Parent isn't navigation fragment."))
            }
            // Hides the keyboard whether or not the dismiss succeeded.
            UiUtils.setKeyboardVisible(false, activity)
        }

        binding.messagingRecyclerView.layoutManager = WrapContentLinearLayoutManager(context, TAG)
        val adapter = MessagesListAdapter(userSelectionListener)
        binding.messagingRecyclerView.adapter = adapter

        binding.messagesSearch.backMode = true
        binding.messagesSearch.listener = object : FindFriendsSearchView.SearchListener {
            override fun onTextChanged(editable: Editable, query: String) {
                // Each keystroke cancels the previous timer. For example, typing "abc" quickly
                // yields one event 1000 ms after "c". Clearing the query cancels the timer but
                // leaves searchPending set, so onDestroy may still send it.
                handler.removeCallbacks(clearSearchRunnable)
                if (query.isNotEmpty()) {
                    searchPending = true
                    searchActive = true
                    handler.postDelayed(clearSearchRunnable, 1000)
                } else {
                    searchActive = false
                }

                messagesListObservable.setSearchQuery(query)
                // Filtering changes which items are present, so the list jumps back to the top.
                binding.messagingRecyclerView.scrollToPosition(0)
            }

            override fun onFocusChanged(isFocused: Boolean) {
            }
        }

        messagesListObservable.observe(this) { messagesList: List<MessageListItem> ->
            val listWithoutFooter = messagesList.takeIf { it.isNotEmpty() && it[it.size - 1] is MessageListItem.Footer }?.subList(0, messagesList.size - 1) ?: messagesList
            listWithoutFooter.joinToString("\n")
            adapter.differ.submitList(listWithoutFooter)
            // True for an empty list or one holding only Footers. SearchMatcher always keeps
            // Footer, so a query that matches nothing leaves [Footer] and shows the empty-search
            // view.
            val noEvents = messagesList.takeIf { it.isNotEmpty() }?.all { it is MessageListItem.Footer } ?: true
            if (noEvents) {
                binding.emptySearchResultsView.emptySearchViewContainer.isVisible = true
                binding.messagingRecyclerView.isVisible = false
            } else {
                binding.emptySearchResultsView.emptySearchViewContainer.isVisible = false
                binding.messagingRecyclerView.isVisible = true
            }
        }

        with(binding.noChatsView.addFriendsButton) {
            setStyle(PillButton.PillButtonStyle.MEDIUM)
            setThrottledPillClickListener {
                // Casts the host to HouseActivity, opens the room-invite screen, expands the
                // drawer only if it is collapsed, then closes messaging through the parent.
                val activity = hostActivity as HouseActivity
                ActivityNavigationFragment.show(activity, ActivityNavigationFragment.NavigationType.ROOM_INVITE)
                if (!activity.drawerFrame.expanded) {
                    activity.drawerFrame.expand()
                }
                (parentFragment as MessagesNavigationFragment).dismiss()
            }
        }
        // Registered last, after binding has been assigned, because the observer writes to
        // binding.
        hpMessageList.addObserver(messagesListObserver, true)
    }

    private fun sendSearchSync() {
        (session.getAnalytics() as HPAnalytics).tracker.track("search", hashMapOf<String, Any>("type" to "inbox"), false)
    }
}
